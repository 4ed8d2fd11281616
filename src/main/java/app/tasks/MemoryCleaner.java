/*
 * Stops the background processes of apps the user has ticked. doInBackground takes the given
 * TaskInfo list, keeps what AppHelper.filterIgnoredTasks returns, and calls
 * ActivityManager.killBackgroundProcesses for each kept entry whose isChceked is true; nothing is
 * reported back.
 */
package app.tasks;

import android.app.ActivityManager;
import android.content.Context;
import android.os.AsyncTask;

import app.alarm.AppHelper;

import com.alravia.dfhu.peldevan.Model.TaskInfo;

import java.util.List;

public class MemoryCleaner extends AsyncTask<Void, Void, Void> {

    private List<TaskInfo> taskInfoList;
    private ActivityManager activityManager;

	// Obfuscation noise: these values never affect which processes are killed.
	private double thresholdA=18.85;
	private double thresholdB=676.40;

	public MemoryCleaner(Context context,List<TaskInfo> taskInfoList) {
		this.thresholdA=18.85+(676.4-185.4600067138672+676.4)*54.59000015258789;
		this.taskInfoList = taskInfoList;
		this.thresholdB=676.4+(50.409996032714844+676.4)*(137.22999572753906-676.4);
		// The ActivityManager is fetched once here, so the Context only needs to be usable at
		// construction time.
		activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
	}

	private double computeLimitSeek(double param, double param2) {
		if(this.thresholdA <= -863.71) {
			return (this.thresholdA-508.64373779296875)*66.81900024414062;
		}
		return 25.155000686645508-param2-param+116.11499786376953+(this.thresholdB-136.6060028076172-74.98600006103516);
	}

    @Override
    public Void doInBackground(Void... voids) {

		if(-65.93 > this.thresholdA) {
			this.thresholdA = this.computeLimitSeek(this.thresholdA, 744.88);
		}

        // Only entries returned by AppHelper.filterIgnoredTasks are considered.
        for(TaskInfo taskInfo : AppHelper.filterIgnoredTasks(taskInfoList)){

			if(-584.72 == this.thresholdB) {
				this.thresholdB = (this.thresholdB-130.13999938964844)*((this.thresholdA+82.2699966430664+72.83999633789062)*13.319999694824219);
			}

			if(taskInfo.isChceked()) {
				if(-802.12 >= this.thresholdA) {
					this.thresholdA = this.computeLimitSeek(this.thresholdA, this.thresholdB);
				}
				// Needs the KILL_BACKGROUND_PROCESSES permission and only ends that package's
				// background processes, so an app in the foreground keeps running.
				activityManager.killBackgroundProcesses(taskInfo.getAppinfo().packageName);
			}
        }
        return null;
    }
}
