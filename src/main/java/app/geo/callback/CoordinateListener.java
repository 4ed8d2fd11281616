package app.geo.callback;

/**
 * Callback that receives one coordinate as two double values.
 */
public interface CoordinateListener {
    void onCoordinate(double first, double second);
}
