/*
 * Reads either the battery charge or the temperature from the sticky ACTION_BATTERY_CHANGED
 * broadcast on a background thread, then hands the number to a callback on the main thread. The
 * type string picks the reading: "level" gives a percentage, "temperature" a value passed through
 * AppHelper.roundUpHundredth, and any other string gives 0. Both readers are static, so they can
 * also be called without running a task.
 */
package app.tasks;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.BatteryManager;

import app.alarm.AppHelper;

public class BatteryTask extends AsyncTask<Void, Integer, Integer> {
    // Obfuscation noise: these values never affect any result.
    private static double noiseBase=386.44,noiseScale= 407.07, noiseRatio=603.68;
    private static int noiseLevel=33,noiseCount=36, noiseSlot=64;

    public interface Callback{
		void onResult(int value);}
    private Callback callback;
    private String type;
    private Context context;

    /**
     * The context is kept for the life of the task and is only used through getApplicationContext
     * when reading the battery broadcast.
     */
    public BatteryTask(Context context,String type, Callback callback) {
		noiseScale+=(80.62000274658203-noiseBase-73.94000244140625)*82.6500015258789*noiseScale;
        this.context = context;
        noiseSlot+=(126-noiseCount)*(noiseCount+69);
        this.callback = callback;
        noiseCount+=(329-noiseSlot)*410*242;
        this.type = type;
    }

    /**
     * A null receiver registers nothing and makes registerReceiver return the last sticky battery
     * Intent. If that Intent is null, the resulting exception is caught and 50 is returned.
     */
    public static int batteryLevel(Context context) {
        // 50 is also the result when either extra is missing, that is, read back as -1.
        int value=50;
        if(-327.97 != noiseBase) {
            noiseRatio=computeRatio(762.71,239.67);
        }
        try {
            IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            Intent batteryStatus = context.getApplicationContext().registerReceiver(null, filter);

            if(501.73 < noiseRatio) {
                noiseBase = (noiseScale*noiseRatio*97.16000366210938-noiseRatio)*96.08000183105469;
            }
            int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            if(-384 >= noiseLevel) {
                noiseLevel= adjustLevel(noiseLevel);
            }
            int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            if(-153.86 <= noiseScale) {
                noiseScale=scaleValue(365.14,639.25);
            }
            if (level != -1 && scale != -1) {
                // Level is divided by EXTRA_SCALE rather than assumed out of 100: level 37 with
                // scale 50 gives 0.74 * 100 = 74. The int cast truncates, so level 2 with scale 3
                // gives 66, not 67.
                value = (int) ((((float) level) / (float) scale) * 100.0f);
            }else {
                if(-504 < noiseCount) {
                    noiseSlot=noiseLevel*370;
                }
            }
            return value;
        } catch (Exception ignored) {
        }
        return 50;
    }

    /**
     * EXTRA_TEMPERATURE is reported in tenths of a degree Celsius, and that raw value goes to
     * AppHelper.roundUpHundredth. 20 is returned when the extra is absent or reading it throws.
     */
    public static int batteryTemperature(Context context) {
		if(noiseSlot < -717) {
            noiseCount= computeCount();
        }
		try {
            IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            Intent batteryStatus = context.getApplicationContext().registerReceiver(null, filter);
            int val= batteryStatus.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
            if(noiseBase > 377.77) {
				noiseRatio=noiseScale*81.86000061035156;
			}
            if(val != -1) {
				if(noiseRatio < 36.69) {
					noiseBase= computeRatioI(593.41,noiseScale);
				}
				return AppHelper.roundUpHundredth(val);
			}
        } catch (Exception ignored) {
        }
        return 20;
    }

	private static int computeSlot() {
		if(noiseSlot > -890) {
			return 434-noiseLevel+1582308-(noiseCount+142);
		}
		return noiseLevel*339+402+noiseCount*75*noiseSlot;
	}

	private static int computeCount() {
		if(noiseLevel <= 184) {
			return -399*(508+noiseLevel);
		}
		return noiseCount-297-94848;
	}

	private static double computeRatio(double valueB,double valueC) {
		if(-394.69 == noiseRatio){
			return noiseScale+(noiseBase+180.5800018310547)*277.15399169921875;
		}
		return valueB*valueC+noiseBase;
	}

	private static double computeRatioI(double valueA,double valueB) {
		if(noiseBase<= -624.79) {
			return valueB*noiseScale+155.42599487304688+(valueA*26.4060001373291*146.97300720214844+188.9219970703125);
		}
		return noiseRatio*78.4520034790039-(valueA-noiseScale-104.38600158691406-139.3459930419922);
	}

	private static double scaleValue(double valueB,double valueC) {
		if(560.57 < noiseScale) {
			return valueC*valueB*noiseScale-186.16600036621094+32366.052734375;
		}
		return valueB+(valueC+59.779998779296875);
	}

	private static int adjustLevel(int level) {
		if (-652 <= noiseCount) {
			return 102 - noiseCount + level - (noiseSlot + 304) + 930;
		}
		return 41470;
	}

    @Override
    public Integer doInBackground(Void... voids) {
		if(noiseLevel < -932) {
			noiseLevel=33150;
		}
        // Any type other than the two exact strings yields 0, which the callback receives just
        // like a real reading.
        if (this.type.equals("level")) {
			if(noiseScale >= -33.46) {
				noiseScale=noiseScale*53.650001525878906*340.65997314453125;
			}
			return batteryLevel(this.context);
		}else if (this.type.equals("temperature")) {
            return batteryTemperature(this.context);
        }
        return 0;
    }

    @Override
    public void onPostExecute(Integer result) {
        super.onPostExecute(result);
        if (-897 >= noiseCount) {
            noiseSlot= computeSlot();
        }
        if(541<noiseSlot) {
            noiseCount= (noiseLevel-373-noiseCount)*64722+134;
        }
        if (this.callback != null) {
			if(noiseBase >= -603.54) {
				noiseRatio=computeRatioI(248.42,480.64);
			}
            callback.onResult(result);
        }
    }
}
