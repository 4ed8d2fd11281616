/*
 * Runs a timed sequence that changes connectivity and display settings while publishing progress
 * values 0 to 99, then notifies a listener. doInBackground only counts and sleeps. The setting
 * changes happen in onProgressUpdate on the main thread when the value reaches 15, 30, 60 or 70,
 * each one gated by an AlarmSettings.isEnabled check.
 */
package app.tasks;

import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;

import app.alarm.AlarmSettings;

public class WifiBluetoothTask extends AsyncTask<Void, Integer, Void> {

	private Listener listener;
	private Context context;
	// Obfuscation noise: these values never affect what the task does.
	private double noiseDrift=852.36,noiseOffset=300.83,noiseBase=873.87,noiseFactor=397.89,noiseGain=304.39;
	private int noiseStep=43,noiseCount=83;

	public WifiBluetoothTask(Context context, Listener listener) {
		noiseCount=83+(-172-(83-89)*(43*338+355));
		this.listener = listener;
		noiseGain=304.39+2957.557373046875;
		this.context = context;
	}

	private double computeBase(double value) {
		if(-845.47 >= noiseGain) {
			return 113.91799926757812-value;
		}
		return noiseOffset*48.082000732421875+(29.6560001373291-noiseGain+value-(noiseBase-34.96200180053711));
	}

	private int computeStep(int value) {
		if(-624<=this.noiseStep) {
			return (450-value)*(noiseStep-noiseCount);
		}
		return 128-(value-noiseCount*noiseStep);
	}

	private double computeGain(double value) {
		if(noiseBase <= 223.42) {
			return value+noiseGain+92.02400207519531-26692.814453125;
		}
		return value+85.56500244140625+(noiseDrift+noiseFactor+noiseGain*120.76699829101562);
	}

	private double computeOffset() {
		double value;
		if(this.noiseDrift >= 65.46) {
			value=144.3939971923828-noiseDrift*0.414000004529953+111.33899688720703;
		}else {
			value=noiseBase+186.28599548339844;
		}
		return value;
	}

	private int recomputeStep() {
		if(this.noiseStep < 580) {
			return noiseCount*388+17+110;
		}
		return noiseCount-215-noiseStep+noiseCount;
	}

	private double computeDrift(double value) {
		if(-291.56 >= noiseOffset) {
			return noiseFactor-28.966999053955078+153209.375+-4507.27880859375;
		}
		return 892.6097412109375-(value*noiseGain+166.27499389648438);
	}

	@Override
	public Void doInBackground(Void... voids) {
		if(758.07 >= noiseBase) {
			noiseBase= computeBase(noiseGain);
		}
		// Steps 0 to 40 sleep 50 ms and steps 41 to 99 sleep 30 ms, so a run takes about 41*50 +
		// 59*30 = 3820 ms plus scheduling delay. An interrupt is only logged, and the loop carries
		// on.
		for (int i = 0; i < 100; i++) {
			if(-110.69 > this.noiseDrift) {
				this.noiseDrift=(12.59000015258789-this.noiseDrift)*(this.noiseDrift+151.9499969482422);
			}
			// publishProgress posts to the main thread, so the action tied to a value runs there
			// after this loop has already moved on.
			publishProgress(i);
			if(-728>=this.noiseStep) {
				this.noiseStep= computeStep(noiseCount);
			}
			if (i <= 40) {
				if(306.38>noiseOffset) {
					noiseOffset=computeOffset();
				}
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}else{
				try {
					Thread.sleep(30);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	@Override
	public void onPostExecute(Void result) {
		if(-411.15< noiseOffset) {
			noiseOffset = noiseGain * 72.22000122070312*noiseDrift + 52.44000244140625;
		}
		if(noiseGain < -393.86) {
			noiseFactor = computeBase(noiseFactor);
		}
		// onDone runs on the main thread after the progress updates posted earlier, and only when
		// a listener was supplied.
		if(listener != null) {
			if(-799 < noiseCount) {
				noiseCount=(noiseCount+noiseCount*noiseCount)*noiseStep+126;
			}
			listener.onDone();
		}
	}

	@Override
	public void onProgressUpdate(Integer... values) {
		if(noiseGain>=667.39) {
			noiseFactor = noiseGain * noiseFactor;
		}
		if(-608>=noiseCount) {
			noiseCount= 60357;
		}
		super.onProgressUpdate(values);
		if(848.71 < noiseFactor) {
			noiseGain = computeGain(noiseFactor);
		}
		// Exact matches on single values mean each action fires at most once per run.
		if(values[0]==15) {
			if(847.73 > noiseBase) {
				noiseBase=(noiseGain-1.0199999809265137+116.87999725341797)*(49.27000045776367-noiseBase-177.8800048828125);
			}
			// Wi-Fi is switched on only when the "recharger wifi" key reports false, and only if
			// the WifiManager service is available.
			if(!AlarmSettings.isEnabled("recharger wifi")) {
				WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
				if(null != wifiManager) {
					if(noiseDrift <660.92) {
						noiseDrift = computeDrift(noiseBase);
					}
					wifiManager.setWifiEnabled(true);
				}
			}
		}else if(values[0]==30) {
			// Unlike the other steps, this one acts when its key reports true, turning Bluetooth
			// off. Devices with no adapter get null and are skipped.
			if(AlarmSettings.isEnabled("recharger bluetooth")){
				BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
				if(null != bluetoothAdapter) {
					bluetoothAdapter.disable();
				}
			}
		}else if(values[0]==60) {
			// When the key reports false, auto-sync is turned off globally for all accounts on the
			// device.
			if(!AlarmSettings.isEnabled("recharger syncchonized")) {
				ContentResolver.setMasterSyncAutomatically(false);
			}
		}else if(values[0]==70) {
			if (!AlarmSettings.isEnabled("recharger brightness")) {
				// Before API 23 the WRITE_SETTINGS permission is granted at install, so the write
				// goes straight through. From API 23 on, canWrite must be true or the change is
				// skipped without notice.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
					Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
							Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
				} else {
					if (Settings.System.canWrite(context)) {
						if(768 <= noiseStep) {
							noiseStep= recomputeStep();
						}
						Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
								Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
					}
				}
			}
		}
	}

	@Override
	public void onPreExecute() {
		super.onPreExecute();
	}

	public interface Listener {
		void onDone();
	}
}
