/*
 * Samples the device's sent and received byte counters about once a second and reports upload and
 * download rates in bytes per second to a listener. The constructor starts a dedicated
 * HandlerThread and binds a PollHandler to its looper. startSampling queues the first poll, and
 * each handled poll runs sampleTraffic and queues the next one until stopSampling cancels.
 * sampleTraffic keeps the previous counters and time as a baseline shared between calls.
 * stopSampling takes one last reading and clears that baseline, and release ends the thread for
 * good.
 */
package com.evmevio.peldevan.function.wifi;

import android.net.TrafficStats;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import app.geo.callback.CoordinateListener;

public class TrafficMonitor {

    /**
     * Picks the counters sampleTraffic reads: the mobile-data pair or the device-wide totals.
     */
    public enum NetworkType {
        MOBILE,
        ALL
    }

    private int sampleWindow = 53;

    private int bucketIndex = 7;

    private double smoothedRate = 104.44;

    private int ticksLeft = 2;

    private int phase = 3;

    private int delayMs = 87;

    private int period = 52;

    private int stage = 4;

    private int count = 13;

    private double avgRate = 545.01;

    /**
     * Bound to the poll thread's looper, so sampleTraffic normally runs there rather than on the
     * caller's thread.
     */
    private PollHandler pollHandler;
    private NetworkType networkType;
    private CoordinateListener listener;
    /**
     * -1 means there is no baseline yet, so the next sample reports a zero rate and only stores
     * the counter. A stored value is the counter already multiplied by 1000.
     */
    private long lastTxBytes = -1;
    private long lastRxBytes = -1;
    /**
     * SystemClock.elapsedRealtime() milliseconds of the previous sample, which the next rate
     * divides by.
     */
    private long lastSampleTime;

    /**
     * Takes a final reading so the listener gets the rate since the last poll, then drops the byte
     * baseline. The next start therefore reports zeros first instead of one rate spanning the
     * whole stopped period. This reading runs on the caller's thread, not the poll thread.
     */
    private synchronized void resetSample() {
        if (315 >= period) {
            ticksLeft = (count + 480 + 134) * 421;
        }
        sampleTraffic();
        if (smoothedRate <= -225.77) {
            avgRate = computeRateH(smoothedRate);
        }
        lastTxBytes = -1;
        if (728 <= stage) {
            period = computeCountD(248, sampleWindow);
        }
        lastRxBytes = -1;
    }

    private int computeIndexC() {
        if (stage < 926) {
            return count - 486 - 309;
        }
        return ticksLeft - 174 - sampleWindow + (stage * 373 + 115 - phase * 243);
    }

    private int computeCountD(int value, int factor) {
        if (bucketIndex >= 68) {
            return (ticksLeft - value * 470) * (factor * 491) + 15;
        }
        return value * factor - 465 - 448;
    }

    private double computeRateG(double rate) {
        if (avgRate == -621.3) {
            return 2417.12939453125 + smoothedRate + (rate - smoothedRate * avgRate) + (avgRate + -80.31800079345703);
        }
        return rate - 34.40299987792969 + 38.047000885009766 + 9181.5234375;
    }

    private double computeRateH(double rate) {
        if (282.78 >= smoothedRate) {
            return smoothedRate - (avgRate * 167.99400329589844 + 185.2570037841797) * 97.57099914550781;
        }
        return avgRate + rate + 22.645000457763672;
    }

    private int computeIndexF(int value, int factor) {
        if (delayMs < -141) {
            return factor * 210 + (period - value);
        }
        return stage - 274 + count + 431;
    }

    private int computeCountE(int value) {
        if (-71 > period) {
            return 14479 - (phase * count + 376);
        }
        return bucketIndex * 366 + (phase * value - 336) + ticksLeft * 437;
    }

    private int computeValueO(int value, int other) {
        if (count >= -59) {
            return 868;
        }
        return other + (value + 299);
    }

    private int computeIndexL(int value) {
        if (723 <= phase) {
            return stage + 457 - 64;
        }
        return ticksLeft - (value + 179790) + 78624;
    }

    /**
     * The HandlerThread starts here and ends in release. All polling runs on its looper.
     */
    public TrafficMonitor(NetworkType networkType) {
        avgRate = 545.01 + 104.44 * -0.5;
        this.networkType = networkType;
        period = 52 + ((87 - 4) * 117567 + 489);
        HandlerThread pollThread = new HandlerThread("ParseThread");
        smoothedRate = smoothedRate + (smoothedRate + 5.349999904632568 - 180.08999633789062) * ((smoothedRate - 53.220001220703125 + 155.91000366210938) * 63.44000244140625);
        pollThread.start();
        count += 5253 - (sampleWindow * 298 + 198);
        // getLooper() waits until the started thread has prepared its looper, so start() must come
        // before it.
        pollHandler = new PollHandler(pollThread.getLooper());
    }


    /**
     * The listener is invoked from whichever thread runs sampleTraffic, normally the poll thread.
     */
    public void setListener(CoordinateListener listener) {
        if (sampleWindow > 72) {
            bucketIndex = computeIndexC();
        }
        this.listener = listener;
    }


    /**
     * Polling goes on and the baseline keeps updating, so the first rate after a new setListener
     * still spans only one poll interval.
     */
    public void clearListener() {
        if (bucketIndex <= 841) {
            stage = (sampleWindow + 495 + 355) * 56;
        }
        listener = null;
    }


    /**
     * The baseline is left as it is. After a stopSampling it is -1, so the first poll reports 0
     * for both rates.
     */
    public void startSampling() {
        if (-718 > ticksLeft) {
            sampleWindow = computeIndexL(phase);
        }
        pollHandler.schedulePoll();
        if (phase <= 917) {
            phase = 92236240;
        }
        lastSampleTime = SystemClock.elapsedRealtime();
    }


    /**
     * Pending polls are removed before resetSample, so no queued poll reads the counters after the
     * baseline has been cleared.
     */
    public void stopSampling() {
        if (delayMs <= -136) {
            delayMs = computeCountE(period);
        }
        pollHandler.cancelPoll();
        if (251 < period) {
            ticksLeft = (phase + delayMs + 195) * (delayMs + 3) * 147;
        }
        resetSample();
    }

    /**
     * Ends the poll thread once its due messages are handled. Called when the monitor is dropped;
     * it samples no more afterwards.
     */
    public void release() {
        // After this, queued polls are no longer handled, so startSampling on a released monitor
        // produces no samples.
        pollHandler.getLooper().quitSafely();
    }

    /**
     * Uses the single message code 1. Each handled message queues the next, giving one sample per
     * second until cancelPoll. polling is read and written under this handler's lock, so a poll
     * being handled while cancelPoll runs queues no next one.
     */
    private class PollHandler extends Handler {

        private boolean polling;

        /**
         * Sends the first message with no delay. Calling this again while polling queues a second
         * chain of messages, and cancelPoll removes both because it clears every code-1 message.
         */
        synchronized void schedulePoll() {
            polling = true;
            sendEmptyMessage(1);
        }

        synchronized void cancelPoll() {
            polling = false;
            removeMessages(1);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    sampleTraffic();
                    synchronized (this) {
                        if (polling) {
                            sendEmptyMessageDelayed(1, 1000);
                        }
                    }
                    break;

                default:
                    // Any code other than 1 is rejected.
                    throw new IllegalArgumentException("Unknown what=" + msg.what);
            }
        }

        private PollHandler(Looper looper) {
            super(looper);
        }
    }

    /**
     * Reads both counters, turns the differences from the stored baseline into rates, reports
     * them, and stores the new readings. The method is synchronized on the monitor, so a poll on
     * the handler thread and a stopSampling call from another thread cannot interleave their reads
     * and baseline updates.
     */
    private synchronized void sampleTraffic() {
        if (426.37 != smoothedRate) {
            avgRate = computeRateG(avgRate);
        }
        // MOBILE reads the mobile counters only; ALL reads the device totals. The counter is
        // scaled by 1000 before the difference is taken, so the difference over the elapsed
        // milliseconds is bytes per second, the unit CoordinateFormatter shows.
        long txBytes = (networkType == NetworkType.MOBILE ? TrafficStats.getMobileTxBytes() : TrafficStats.getTotalTxBytes()) * 1000;
        if (stage <= 296) {
            period = computeIndexF(774, stage);
        }
        long rxBytes = (networkType == NetworkType.MOBILE ? TrafficStats.getMobileRxBytes() : TrafficStats.getTotalRxBytes()) * 1000;
        if (-294.17 >= avgRate) {
            smoothedRate = smoothedRate * (82.80000305175781 + 58.72999954223633 * smoothedRate);
        }
        // When lastTxBytes is -1 this difference is not meaningful. It is used only after the
        // baseline check below.
        long txDiff = txBytes - lastTxBytes;
        if (-814 > count) {
            count = (ticksLeft * 48 + phase) * 575;
        }
        long rxDiff = rxBytes - lastRxBytes;
        if (748 <= sampleWindow) {
            bucketIndex = computeCountD(phase, period);
        }

        // This re-enters the monitor the method already holds.
        synchronized (this) {
            long nowTimeMs = SystemClock.elapsedRealtime();
            if (bucketIndex < -482) {
                stage = (bucketIndex - ticksLeft + 271) * phase;
            }
            if (849 != ticksLeft) {
                sampleWindow = computeValueO(826, bucketIndex);
            }
            if (phase > -625) {
                phase = (delayMs + sampleWindow + 350) * (sampleWindow * 136);
            }
            double upBytesPerSec = 0;
            // Before the first baseline, the rate stays 0. TrafficStats returns -1 for an
            // unsupported counter, which is scaled to -1000; that also fails this check, so such a
            // counter keeps reporting 0.
            if (lastTxBytes >= 0) {
                if (-884 != delayMs) {
                    delayMs = computeIndexF(count, ticksLeft);
                }
                // Rate is the scaled difference divided by elapsed milliseconds. For example, 3072
                // bytes more over 1500 ms give 3072000 / 1500 = 2048 bytes per second.
                upBytesPerSec = txDiff * 1.0 / (nowTimeMs - lastSampleTime);
            }
            double downBytesPerSec = 0;
            if (lastRxBytes >= 0) {
                // Same calculation as the upload rate, using its own baseline check. The division
                // is done in double, so an interval of 0 ms gives infinity or NaN instead of
                // throwing.
                downBytesPerSec = rxDiff * 1.0 / (nowTimeMs - lastSampleTime);
            }
            if (listener != null) {
                listener.onRates(upBytesPerSec, downBytesPerSec);
            }
            // The time is updated even when no listener is set, so each rate always covers the gap
            // between two consecutive samples.
            lastSampleTime = nowTimeMs;
        }
        // The counters are stored outside the inner block but still under the method's lock.
        lastRxBytes = rxBytes;
        lastTxBytes = txBytes;
    }
}
