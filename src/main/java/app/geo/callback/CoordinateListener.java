package app.geo.callback;

/**
 * Callback that receives the upload and download rates as two double values.
 */
public interface CoordinateListener {
    void onRates(double uploadRate, double downloadRate);
}
