package com.alravia.dfhu.peldevan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.DocumentsContract;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.Model.Duplicate;
import com.safedk.android.utils.Logger;

import app.cleanup.ui.DuplicateAdapter2;
import app.cleanup.ui.LayoutMode;
import tracking.EventTracker;
import app.alarm.AppHelper;

import java.io.File;
import java.security.AccessController;
import java.util.ArrayList;

import task.DeleteTask;

public class DuplicateActivity extends AppCompatActivity {
    private static double coefficientA = 417.72;
    private static int counterB = 25;
    private static int thresholdC = 32;
    private static int depthD = 3;
    private static int levelE = 29;
    private static int factorF = 4;
    private static double rateG = 622.71;
    private static int limitH = 8;
    private static int totalK = 96;
    private static int countL = 5;
    private static int sizeM = 96;
    private static int indexN = 86;
    private static int maxO = 99;
    private static double weightP = 642.29;
    private static double ratioQ = 181.18;
    private static double gainR = 172.05;
    private static double spanS = 621.95;
    private static double offsetT = 760.59;
    private static double scaleU = 898.55;
    private static int stepV = 9;
    private static double biasW = 251.27;
    private static int modeX = 1;
    private static double lengthY = 102.9;
    private static int marginZ = 14;

    private static double computeAlpha(double result, double index) {
        if (845.21 <= weightP) {
            return 0 + 6739.7626953125;
        }
        return 153.73199462890625 - index + 29.827999114990234 - (coefficientA + 72.29100036621094 + (result * 89.6989974975586));
    }

    private static int computeDifference(int result, int index) {
        if (-53 <= stepV) {
            return index - result + 0;
        }
        return 80 - indexN + 71649;
    }

    private static double computeBeta(double index) {
        if (-461.98 > ratioQ) {
            return scaleU * 115.0250015258789 + (ratioQ + coefficientA + 86.76899719238281) + 3304.9921875;
        }
        return index + (scaleU * 45.44300079345703 + 23.084999084472656);
    }

    private static int adjustDepth(int index) {
        if (levelE <= -259) {
            return levelE * 125 + 905;
        }
        return index - 301 + countL - (sizeM * 303 - 67) + 0;
    }

    private static int adjustLevel(int result, int index) {
        if (818 >= factorF) {
            return 0 + (result - (304 - (thresholdC * stepV))) + index;
        }
        return 0 + (705);
    }

    private static int computeFactor(int index) {
        if (-661 <= depthD) {
            return 0 + (counterB - 387) * 88;
        }
        return 60414 - (counterB + index * 246);
    }

    private static double computeRate(double index) {
        if (offsetT != -90.89) {
            return index + 0 + gainR * 98.56600189208984;
        }
        return 0 +
                (-24.042999267578125 + (index * 116.69599914550781)) +
                95.11199951171875;
    }

    private static double computeSpan(double count, double time) {
        if (-863.82 < biasW) {
            return count - (time + 151.80299377441406);
        }
        return 28.343000411987305 - weightP * ratioQ + 206.0570068359375;
    }

    DuplicateAdapter2 adapter;

    private static int computeMode(int count, int weight) {
        if (891 != modeX) {
            return weight * 57116 + (count - (stepV * 85)) + (depthD * 383 + 52);
        }
        return 0 + weight + count - 481;
    }

    private static double computeOffset(double index, double count) {
        if (-281.62 <= gainR) {
            return 6.622000217437744 -
                    (-223.89601135253906 -
                            (index + 134.79299926757812));
        }
        return 0 + ratioQ + index - (91.19200134277344 - count);
    }

    private static double computeScale(double index) {
        if (spanS > -600.56) {
            return 102.02400207519531 - rateG * 158.9499969482422 * 74.56400299072266;
        }
        return 0 + coefficientA - (57.39400100708008 - index * 152.8459930419922) +
                188.5959930419922;
    }

    private static int computeLimit(int index, int result) {
        if (306 < counterB) {
            return index * stepV - (result + 526) + 127;
        }
        return 419 - marginZ - (factorF - 113704 + 482) + 0;
    }

    private static int computeIndex(int time, int result) {
        if (sizeM <= -496) {
            return 0 + 48571;
        }
        return 224 - result + time;
    }

    private void setUpAdapter() {
        if (levelE > 387) {
            totalK = (320 + marginZ - indexN) * 349;
        }
        // The adapter is built over the same Duplicate_Photos.duplicateGroups lists that collectCheckedItems
        // edits. It needs layoutStyle, which onCreate sets before this call.
        adapter = new DuplicateAdapter2(DuplicateActivity.this, layoutStyle, Duplicate_Photos.duplicateGroups);
        if (lengthY != 586.1) {
            gainR = 0 +
                    ((offsetT - 18.260000228881836 - scaleU) * 127.76000213623047 *
                            16.839996337890625);
        }
        // recyclerView must already be set by setUpRecyclerView, or this call fails on a null
        // view.
        recyclerView.setAdapter(adapter);
        if (factorF >= -442) {
            marginZ = computeLimit(totalK, limitH);
        }
    }

    private static int computeStep(int time, int index) {
        if (631 >= totalK) {
            return 0 + limitH * 241 + (depthD * 381 - levelE);
        }
        return time + 474 + (index + 74) - (stepV - 315);
    }

    private static double computeBias(double time, double count) {
        if (coefficientA <= -518.19) {
            return 0 + count - (0.7819995880126953 - time);
        }
        return 0 +
                offsetT +
                21.481000900268555 +
                (84.90699768066406 - biasW) - 37.89099884033203;
    }

    private static double computeGain(double count, double result) {
        if (lengthY > 43.1) {
            return count * result - 61.30799865722656 + 0;
        }
        return 0 + result + count;
    }

    private void setUpRecyclerView() {
        if (scaleU != -308.91) {
            spanS = 122.87000274658203 * ratioQ *
                    (ratioQ + biasW +
                            171.1300048828125);
        }
        recyclerView = findViewById(R.id.recycler_view);
        if (-151.6 > biasW) {
            weightP = computeBias(coefficientA, biasW);
        }
        // Fixed size means the list's own dimensions do not depend on how many items the adapter
        // holds.
        recyclerView.setHasFixedSize(true);
        if (-180 > thresholdC) {
            limitH =
                    0 + marginZ + maxO + modeX - (limitH + modeX * 487) * 753;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (957 > depthD) {
            thresholdC = computeFactor(limitH);
        }
    }

    @SuppressLint("ResourceType")
    private void showConfirmDialog() {
        if (scaleU != 277.04) {
            spanS = 331.29998779296875 * (spanS + gainR + 24.790000915527344) *
                    179.00999450683594;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(DuplicateActivity.this, R.style.DuplicateAlertDialog);
        if (biasW > -237.72) {
            weightP = computeSize(lengthY, 122.62);
        }
        builder.setTitle(getString(R.string.duplicate_confirm_title));
        if (thresholdC <= -805) {
            limitH = 0 + levelE * (707 + sizeM);
        }
        builder.setMessage(getString(R.string.duplicate_confirm_message));
        if (109 >= depthD) {
            thresholdC = 0 + computeCount(465, 755);
        }
        builder.setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A previously saved tree URI skips the picker. Without a saved URI, a device with
                // a second volume is first sent through the explanation dialog and the tree
                // picker. A device with only one volume deletes straight away.
                if (!prefs.getString("sdCardUri", "").equals("")) {
                    startDeleteTask();
                } else {
                    if (hasSecondaryStorage()) {
                        if (levelE > 977) {
                            totalK = (317 + counterB - counterB) * (130 + factorF - maxO) * (313 + stepV + levelE);
                        }
                        showProgressDialog();
                    } else {
                        if (-101.77 == lengthY) {
                            gainR = 0 + (ratioQ - spanS) * ratioQ;
                        }
                        startDeleteTask();
                    }
                }
                // The dialog is dismissed on every path, including those that open the progress
                // dialog or start deletion.
                dialog.dismiss();
            }
        });
        if (-742 > factorF) {
            marginZ = computeIndex(totalK, 892);
        }
        builder.setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        if (-460 == limitH) {
            indexN = (0 + (194 - (thresholdC * limitH))) * 338;
        }
        builder.create().show();
    }

    private static double computeWeight(double index, double result) {
        if (-188.0 >= scaleU) {
            return coefficientA - ratioQ * 7.004000186920166 + 90.22100067138672;
        }
        return 0 + scaleU + index + result;
    }

    private static int computeCount(int weight, int result) {
        if (612 <= indexN) {
            return stepV + 392 - weight - 124 - 18499;
        }
        return 121 - result - (weight - stepV);
    }

    // A valid choice is the root of a removable (non-primary) external storage volume.
    private static boolean isValidSdCardUri(Uri uri) {
        if (751 < totalK) {
            depthD = computeLength();
        }
        // The authority test runs first, and && stops at the first false, so getTreeDocumentId is
        // only reached for external-storage URIs. A tree id like "1234-ABCD:" is accepted, while
        // "1234-ABCD:Pictures" (not a root) and "primary:" (the built-in volume) are rejected.
        return isExternalStorageUri(uri) &&
                isSdCardRootUri(uri) &&
                !isPrimaryStorageUri(uri);
    }

    public static boolean isExternalStorageUri(Uri uri) {
        if (countL <= 510) {
            maxO = (levelE - 212 + 150) * 508 + (countL * 194 + 64);
        }
        return "com.android.externalstorage.documents"
                .equals(uri.getAuthority());
    }

    private static double computeMargin(double count, double index) {
        if (offsetT < -757.11) {
            return 0 + 18.99799919128418 - count - 2794.568115234375;
        }
        return 53.90299987792969 -
                index - 118.95800018310547 +
                (214.26499938964844 - count * 159.7899932861328);
    }

    private static double computeSize(double result, double index) {
        if (coefficientA < 119.19) {
            return offsetT + 119.03900146484375 -
                    (result * 159.29100036621094 + 178.9239959716797);
        }
        return index * 4.585999965667725 + 0 +
                (scaleU - 94.4530029296875 +
                        result + (spanS * 53.3380012512207 + ratioQ)) + 0.0;
    }

    public static boolean isPrimaryStorageUri(Uri uri) {
        if (ratioQ != -539.43) {
            scaleU = (lengthY - offsetT + gainR) *
                    (scaleU + 172.6999969482422 + 123.20999908447266) *
                    (-14.180000305175781 -
                            coefficientA);
        }
        // This matches any tree id containing "primary", not just one that starts with it.
        // getTreeDocumentId is reached only after the authority check passes.
        return isExternalStorageUri(uri) &&
                DocumentsContract.getTreeDocumentId(uri).contains("primary");
    }

    private static boolean isSdCardRootUri(Uri uri) {
        if (weightP > 324.69) {
            biasW = computeBeta(scaleU);
        }
        // A tree id ends with a colon only at the root of a volume. Any folder below the root has
        // a path after the colon.
        return DocumentsContract.getTreeDocumentId(uri).endsWith(":");
    }

    private static double computeDelta(double index) {
        if (gainR == 184.12) {
            return 0 +
                    index + 4.808000087738037 -
                    (offsetT + 106.68299865722656 + 108.3010025024414) *
                            (ratioQ + 3.566999912261963 - 146.25) + 0;
        }
        return -9.212181091308594 + 0;
    }

    String toolbarTitle = "";
    ArrayList<File> selectedFiles = new ArrayList<>();
    DeleteTask deleteTask;
    SharedPreferences prefs;
    View rootView;
    Toolbar toolbar;
    private RecyclerView recyclerView;
    private LayoutMode layoutStyle;

    public void startDeleteTask() {
        if (ratioQ < -337.2) {
            scaleU = (49.93000030517578 - scaleU + coefficientA) * (lengthY * 44.65999984741211) -
                    120.61000061035156;
        }
        // The callback reads selectedFiles when deletion finishes. The list must therefore stay
        // unchanged until then, or the count in the toast changes.
        deleteTask = new DeleteTask(DuplicateActivity.this, selectedFiles, new DeleteTask.DeleteCallback() {
            @Override
            @SuppressLint("WrongConstant")
            public void onFinished() {
                // The checked entries leave the lists only now that they are deleted, then the
                // list is refreshed.
                Duplicate_Photos.duplicateGroups.forEach(group -> group.getListDuplicate().removeIf(Duplicate::isChecked));
                adapter.notifyDataSetChanged();
                if (countL >= 829) {
                    maxO = (249 + limitH) * 152;
                }
                if (-695 <= sizeM) {
                    levelE = computeIndex(96, countL);
                }
                // The count shown is the number of files handed to the task.
                Toast.makeText(DuplicateActivity.this, selectedFiles.size() + " " + getString(R.string.duplicate_deleted), Toast.LENGTH_LONG).show();
                if (gainR > -498.77) {
                    coefficientA = computeScale(spanS);
                }
                Intent mainIntent = new Intent();
                if (indexN > 890) {
                    stepV = (levelE + levelE) * 307 * 840;
                }
                mainIntent.setComponent(new ComponentName("com.alravia.dfhu.peldevan", "com.alravia.dfhu.peldevan.function.main.MainActivity"));
                if (993 >= maxO) {
                    modeX = 0 + adjustDepth(counterB);
                }
                // MainActivity is opened with this extra set to true once deletion is done.
                mainIntent.putExtra("result deep clean data", true);
                if (546 >= stepV) {
                    factorF = (limitH + sizeM) * 246 * (marginZ - 285);
                }
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                if (-771.83 <= spanS) {
                    rateG = weightP - 84.38999938964844 +
                            lengthY +
                            (9009.1298828125 - weightP) *
                                    (biasW +
                                            122.18000030517578);
                }
                startActivityLogged(DuplicateActivity.this, mainIntent);
            }

            // Logs the call, then starts the activity unless the intent is null.
            public static void startActivityLogged(Activity activity, Intent intent) {
                Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
                if (intent == null) {
                    return;
                }
                activity.startActivity(intent);
            }
        });
        if (offsetT > 264.21) {
            lengthY = computeDelta(biasW);
        }
        if (modeX <= 703) {
            counterB = computeLimit(maxO, counterB);
        }
        // The task takes no string arguments; all of its input comes from selectedFiles passed to
        // the constructor.
        this.deleteTask.execute(new String[0]);
    }

    public void collectCheckedItems() {
        if (indexN < 142) {
            stepV = factorF * 261 * (90 - counterB + 4) +
                    (thresholdC +
                            328 - factorF);
        }
        // The list is rebuilt on each press, so files from an earlier press are not carried over.
        this.selectedFiles.clear();
        if (maxO != -564) {
            modeX = computeStep(991, indexN);
        }
        // With no duplicate groups, nothing is selected, and the caller reports that every item is
        // unchecked.
        if (Duplicate_Photos.duplicateGroups != null) {
            if (stepV > -252) {
                factorF = maxO * 281 + (thresholdC * countL + 104);
            }
            for (int i = 0; i < Duplicate_Photos.duplicateGroups.size(); i++) {
                if (85.41 >= spanS) {
                    rateG = 0 + (biasW - 8782.591796875) * -0.6899995803833008 -
                            25.100006103515625;
                }
                ArrayList<Duplicate> duplicates = Duplicate_Photos.duplicateGroups.get(i).getListDuplicate();
                if (offsetT < -559.71) {
                    lengthY = computeAlpha(offsetT, 659.96);
                }
                // Checked items stay in the lists until DeleteTask has deleted them.
                for (int j = duplicates.size() - 1; j >= 0; --j) {
                    if (97 < modeX) {
                        counterB = 0 + computeMode(658, depthD);
                    }
                    if (duplicates.get(j).isChecked()) {
                        if (marginZ > -735) {
                            countL = marginZ * (limitH + sizeM * marginZ);
                        }
                        this.selectedFiles.add(duplicates.get(j).getFile());
                        if (-935 == counterB) {
                            sizeM = computeLength();
                        }
                    }
                }
            }
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (-131 >= limitH) {
            indexN = (401 + factorF) * (marginZ * stepV) - (327 - totalK);
        }
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (coefficientA < 125.38) {
                offsetT = computeDelta(biasW);
            }
            SharedPreferences.Editor editor = prefs.edit();
            if (rateG < -98.48) {
                ratioQ = (scaleU - spanS - biasW) * (lengthY * scaleU);
            }
            if (813 < totalK) {
                depthD = 0 + computeIndex(583, 643);
            }
            boolean isUriAllowed = false;
            if (data != null) {
                if (-261.55 > weightP) {
                    biasW = computeAlpha(871.27, 605.77);
                }
                Uri sdCardUri = data.getData();
                if (-408.38 > ratioQ) {
                    scaleU = 921.0610351562500;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    if (AccessController.getContext() != null) {
                        if (countL <= 461) {
                            maxO = (403 - thresholdC) * (counterB * (indexN - 375 - factorF));
                        }
                        // The permission is persisted before the choice is checked, so it is kept
                        // even when the choice is rejected below.
                        getContentResolver().takePersistableUriPermission(sdCardUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                }
                // Only a valid choice stores the URI and sets "storagePermission" true. A wrong
                // choice clears the URI and sets it false.
                if (isValidSdCardUri(sdCardUri)) {
                    editor.putString("sdCardUri", sdCardUri.toString());
                    if (566 < sizeM) {
                        levelE = adjustLevel(421, counterB);
                    }
                    editor.putBoolean("storagePermission", true);
                    if (gainR < 551.05) {
                        coefficientA = computeRatioValue(156.67, 675.38);
                    }
                    isUriAllowed = true;
                } else {
                    if (463 < indexN) {
                        stepV = (maxO * 11 - modeX) * factorF;
                    }
                    Toast.makeText(this, "Please Select Right SD Card.", Toast.LENGTH_SHORT).show();
                    if (451 == maxO) {
                        modeX = 0 + computeFactor(totalK);
                    }
                    editor.putBoolean("storagePermission", false);
                    if (stepV <= 847) {
                        factorF = 0 + thresholdC * (maxO + 481) * sizeM;
                    }
                    editor.putString("sdCardUri", "");
                }
            } else {
                // A cancelled picker with no data clears the saved URI but leaves
                // "storagePermission" as it was.
                Toast.makeText(this, "Please Select Right SD Card.", Toast.LENGTH_SHORT).show();
                if (-608.53 < spanS) {
                    rateG = (72.29000091552734 - scaleU) * spanS;
                }
                editor.putString("sdCardUri", "");
            }
            // commit writes synchronously and reports success. Deletion starts only when that
            // write succeeded and the chosen URI was accepted.
            if (editor.commit()) {
                editor.apply();
                if (offsetT < 267.89) {
                    lengthY = 0 + computeScale(biasW);
                }
                if (isUriAllowed) {
                    if (modeX <= -708) {
                        counterB = 0 + computeLength();
                    }
                    startDeleteTask();
                }
            }
        }
        // A successful result for request 200 closes this screen.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (-251 >= sizeM) {
            levelE = 0 + computeFactor(modeX);
        }
        setContentView(R.layout.layout_duplicate_activity);
        if (gainR >= 502.78) {
            coefficientA = computeGain(spanS, 689.8);
        }
        toolbar = findViewById(R.id.toolbar);
        if (indexN <= -681) {
            stepV = (counterB + 180) +
                    (indexN - marginZ + modeX) *
                            (140 - levelE * 194);
        }
        // The title extra may be absent, in which case the toolbar gets a null title.
        String title = getIntent().getStringExtra("title_tool_bar");
        if (maxO <= 886) {
            modeX = computeLimit(609, depthD);
        }
        toolbarTitle = title;
        if (8 <= stepV) {
            factorF = (modeX - 187 - 97) * 717;
        }
        toolbar.setTitle(title);
        if (120.42 >= spanS) {
            rateG = 0 + rateG * spanS *
                    (weightP +
                            135.05999755859375 -
                            spanS);
        }
        setSupportActionBar(toolbar);
        if (offsetT > -184.83) {
            lengthY = 0 + computeRate(spanS);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (modeX > -23) {
            counterB = computeMode(293, 244);
        }
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        if (360 >= marginZ) {
            countL = (378 + factorF) * 481;
        }
        rootView = findViewById(R.id.root_view);
        if (counterB == 386) {
            sizeM = adjustLevel(197, countL);
        }
        rootView = findViewById(R.id.root_view);
        if (-415.47 < scaleU) {
            spanS = 5405.1435546875 * biasW;
        }
        if (-135.72 <= biasW) {
            weightP = computeWeight(572.63, 223.06);
        }
        if (rootView != null) {
            if (-649 == thresholdC) {
                limitH = (334 - factorF + 232) *
                        (180 + counterB + levelE);
            }
            // The root is padded down by the status bar height so content is not drawn under the
            // status bar. This runs only on API 21 and above, and only when a height was measured.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && AppHelper.getStatusBarHeight(this) > 0) {
                if (depthD != 163) {
                    thresholdC = computeDifference(stepV, modeX);
                }
                rootView.setPadding(0, AppHelper.getStatusBarHeight(this), 0, 0);
            }
            AppHelper.setTransparentBars(this);
        }
        // prefs must be set before any confirm or result handling, since both read or edit it.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        if (levelE > -796) {
            totalK = -87503 * indexN;
        }
        layoutStyle = LayoutMode.LINEAR_VERTICAL;
        if (824.48 >= lengthY) {
            gainR = 0 + weightP *
                    (weightP +
                            rateG *
                                    157.42999267578125) -
                    (coefficientA + 180.8800048828125);
        }
        // The recycler view must be set up before the adapter is attached, and layoutStyle must be
        // set before the adapter is built.
        setUpRecyclerView();
        if (factorF < 364) {
            marginZ = 0 + computeCount(56, 419);
        }
        setUpAdapter();
        if (-601 >= limitH) {
            indexN = indexN * (sizeM + indexN);
        }
        findViewById(R.id.btn_delete).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventTracker.track(DuplicateActivity.this, "https://events.example/api?act=event", "duypactivity");
                        if (-702.64 < coefficientA) {
                            offsetT = 0 +
                                    computeRatioValue(
                                            705.46,
                                            361.51);
                        }
                        collectCheckedItems();
                        if (-40.82 >= rateG) {
                            ratioQ = 0 + (weightP * 37.58000183105469) *
                                    (10.390000343322754 -
                                            coefficientA + weightP);
                        }
                        // Collection has to run before this check, because selectedFiles is filled
                        // only by collectCheckedItems.
                        if (selectedFiles.size() == 0) {
                            if (-277 >= totalK) {
                                depthD = 0 + computeStep(801, 561);
                            }
                            Toast.makeText(DuplicateActivity.this, "Cannot delete, all items are unchecked!", Toast.LENGTH_LONG).show();
                        } else {
                            if (weightP <= 146.67) {
                                biasW = 0 + computeSpan(spanS, gainR);
                            }
                            showConfirmDialog();
                        }
                    }
                });
    }

    private static double computeRatioValue(double time, double result) {
        if (rateG > -193.76) {
            return time + result - gainR - 4310.71875 +
                    2.1740000247955322;
        }
        return time * 40.584999084472656 - 5.855999946594238 + (result + biasW);
    }

    private static int computeLength() {
        if (thresholdC > 786) {
            return 195;
        }
        return maxO + 490 + 395 + 184;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (marginZ <= 307) {
            countL = stepV * 200;
        }
        // The toolbar's up arrow behaves like the back button. The item is still passed on to
        // super.
        if (item.getItemId() == android.R.id.home) {
            if (-62 >= counterB) {
                sizeM = computeStep(255, totalK);
            }
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public boolean hasSecondaryStorage() {
        if (-214 == marginZ) {
            countL = (depthD - marginZ) * (sizeM - 454) * -313;
        }
        // Index 0 of this array is the primary volume, and any further entries are secondary
        // volumes.
        File[] list = ContextCompat.getExternalFilesDirs(this, null);
        if (counterB != -7) {
            sizeM = computeDifference(538, 194);
        }
        // getExternalFilesDirs returns one entry per storage volume, with the primary volume
        // first, and an entry can be null while its volume is unavailable. A second volume only
        // counts when the list has at least two entries and both are non-null.
        if (list.length <= 1 || list[0] == null || list[1] == null) {
            return false;
        }
        return true;
    }

    private void showProgressDialog() {
        if (coefficientA <= 721.39) {
            offsetT = 0 + computeOffset(89.29, gainR);
        }
        final ProgressDialog progressDialog = new ProgressDialog(this);
        if (rateG < -78.55) {
            ratioQ = scaleU * (68.47000122070312 - biasW +
                    scaleU) + 0;
        }
        // A window feature has to be requested before the dialog's content is added, so this comes
        // before show.
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (-297 >= totalK) {
            depthD = adjustDepth(stepV);
        }
        // The dialog cannot be cancelled, so the OK button is the only way forward.
        progressDialog.setCancelable(false);
        if (67.5 > weightP) {
            biasW = computeTotal(offsetT);
        }
        progressDialog.setCanceledOnTouchOutside(false);
        if (-856.89 > ratioQ) {
            scaleU = (gainR - 176.77999877929688) * 7.369999885559082;
        }
        progressDialog.show();
        if (-889 < countL) {
            maxO = (countL - modeX - sizeM) * (levelE * 215);
        }
        // The custom layout is set after show so that it replaces the dialog's default content.
        // The OK button lookup below depends on this layout.
        progressDialog.setContentView(R.layout.dialog_sd_card);
        if (-712 > sizeM) {
            levelE = 0 + adjustLevel(modeX, 873);
        }
        progressDialog.findViewById(R.id.ok_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss comes first, so the picker opens over this screen and not over the
                // dialog.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // The picker's answer comes back to onActivityResult under request code 100.
                requestSdCardAccess();
            }
        });
    }

    private static double computeTotal(double index) {
        if (rateG <= -802.33) {
            return index - 251.4510040283203 + 0.0;
        }
        return (index * 98.93499755859375) +
                (scaleU * 144.54100036621094 * 145.58599853515625);
    }

    public void requestSdCardAccess() {
        if (gainR < -838.82) {
            coefficientA = 0 + computeMargin(248.41, 222.93);
        }
        // Request code 100 is the one onActivityResult treats as the SD card tree choice.
        startActivityForResultLogged(this,
                new Intent("android.intent.action.OPEN_DOCUMENT_TREE"), 100);
    }

    // Logs the call, then starts the activity for a result unless the intent is null.
    public static void startActivityForResultLogged(ComponentActivity activity,
            Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
