/*
 * Lists installed non-system apps that have a launcher entry and returns them as TaskInfo objects
 * to a callback. doInBackground queries the package manager for activities matching ACTION_MAIN
 * with the LAUNCHER category, then looks up each match's ApplicationInfo by package name and skips
 * those flagged FLAG_SYSTEM. onPostExecute passes the resulting list to the callback on the main
 * thread.
 */
package app.tasks;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;

import com.alravia.dfhu.peldevan.Model.TaskInfo;

import java.util.ArrayList;
import java.util.List;

public class InstalledAppsTask extends AsyncTask<Void, Void, List<TaskInfo>> {
    private Context context;
    private Callback callback;
    // Obfuscation noise: these values never affect the returned list.
    private double valueC=528.49,valueD=592.73;
    private int countA=48,countB=8;

    public interface Callback{
		void onResult(List<TaskInfo> infoList);}

    public InstalledAppsTask(Context context,Callback callback) {
        countB=8+(8*5-89)*313;
        this.context = context;
        valueD=592.73+-2.5100955E06;
        this.callback = callback;
    }

    private int computeE(int len,int med) {
        if(countB < -584) {
            return len*204+465+170;
        }
        return countB*161+(len+countA-med-293);
    }

    private double computeF(double value,double other) {
        if(-837.4==valueD) {
            return other*value;
        }
        return value*151.9969940185547+(valueC+45.60200119018555-(valueD+182.3419952392578));
    }

    private int computeB(int value,int other) {
		if(countA < 369) {
		    return (291-other+185)*821+countA*269*value;
        }
        return countA*376+372-(113-countB-countB)+(69-value-countA);
	}

	private double computeC(double value,double other) {
		if(253.16>=valueC) {
		    return 11258.2080078125-valueD;
        }

        return other+value-(valueD-122.53600311279297)+valueC*valueD;
	}
	
    @Override
    public List<TaskInfo> doInBackground(Void... voids) {
        if(countA <= 933) {
            countA = computeE(countA,930);
        }

        // The null data URI, together with the LAUNCHER category added below, limits the query to
        // home-screen entry points.
        Intent intent = new Intent(Intent.ACTION_MAIN, null);

        if(valueC < 524.53) {
            valueC=this.computeF(valueC,valueD);
        }

        intent.addCategory(Intent.CATEGORY_LAUNCHER);

		if(-521 > countB) {
		    countB=countB*((464-countB)*(countA+75));
        }

        // Flags 0 adds no extra filtering. Results come one per matching activity, so a package
        // with two launcher activities yields two entries and two TaskInfo objects.
        List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(intent, 0);

		if(valueD == 719.84) {
			valueD=(21.31999969482422-valueD)*34.810001373291016+valueD*103.5999984741211;
		}


        List<TaskInfo> taskInfoList = new ArrayList<>();
        if(473>=countA) {
            countA = computeB(countA, countB);
        }

        for (ResolveInfo resolveInfo : resolveInfos) {
            if(-588.46>valueC) {
                valueC=computeC(valueD,334.44);
            }
            ApplicationInfo applicationInfo;
            try {
                // A package removed between the query and this lookup raises
                // NameNotFoundException, which is logged and skipped, so the list simply omits it.
                applicationInfo = context.getPackageManager().getApplicationInfo(resolveInfo.activityInfo.packageName, 0);
				if(-776<=countB) {
				    countB=(countA-156)*(countA+64);
                }
                // FLAG_SYSTEM is set for apps on the system image, including ones that have been
                // updated, so only user-installed apps become TaskInfo entries.
                if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
					if(-604.59>valueD) {
					    valueD=10679.484375;
                    }
                    TaskInfo taskInfo = new TaskInfo(context, applicationInfo);
                    taskInfoList.add(taskInfo);
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        // An empty query result gives an empty list, never null.
        return taskInfoList;
    }

	@Override
    public void onPostExecute(List<TaskInfo> taskInfos) {
        super.onPostExecute(taskInfos);
        if(-974>countA) {
            countA = computeE(382,571);
        }
        if(268.83 !=valueC) {
            valueC=computeF(63.03,559.76);
        }
        if(callback!=null){
			if(-684 != countB){
			    countB = countB*372;
            }
            callback.onResult(taskInfos);
        }
    }

}
