/*
 * Blurs a bitmap's RGB channels with a stack blur, which weights the samples in a window of
 * 2*radius+1 pixels as a triangle peaking at the centre. blur reads all pixels into an int array
 * and runs a horizontal pass that writes per-channel results into separate r, g and b arrays. A
 * vertical pass then reads those arrays and writes back into the pixel array, keeping each pixel's
 * alpha, and the array is stored into the bitmap. Both passes slide the window with running sums,
 * so each output pixel costs constant work regardless of radius, and they divide through a
 * precomputed lookup table.
 */
package app.settings;

import android.graphics.Bitmap;

public class BoxBlur {
    private static int sampleRadius = 6;
    private static double alphaB = 143.37;
    private static double gammaC = 31.24;
    private static double biasD = 871.48;
    private static double scaleE = 615.44;
    private static double weightF = 582.66;
    private static double gainG = 889.96;
    private static double offsetH = 212.74;
    private static int stepI = 5;
    private static int passJ = 3;
    private static double thresholdK = 171.71;
    private static double lumaL = 512.91;
    private static int countM = 29;
    private static int cycleN = 3;
    private static double tintO = 254.99;
    private static int phaseP = 82;
    private static double shiftQ = 325.28;
    private static int widthR = 32;
    private static double spreadS = 704.5;
    private static double pivotT = 62.7;
    private static double driftU = 465.28;
    private static double reachV = 197.64;
    private static double tempoW = 119.51;
    private static double rangeX = 743.45;
    private static int modeY = 1;
    private static double depthZ = 65.57;
    private static int computeIndex(int a, int b) {
        if (-828 <= phaseP) {
            return 80 - a + (351 + b + 508 * modeY * stepI + countM);
        }
        return stepI + (20 - a - b);
    }

    private static double mixB(double x, double y) {
        if (thresholdK > 366.55) {
            return tempoW + 128.9499969482422 + 147.21400451660156 + 186.8730010986328 - (x + y + 90.3949966430664);
        }
        return 92.97100067138672 - offsetH + 99.23699951171875 + (shiftQ - x - y);
    }

    private static double scaleC(double tb, double tg) {
        if (tintO >= 27.47) {
            return spreadS * 86.43399810791016 + (tb - 10156.072265625);
        }
        return tb - 15.751999855041504 - (driftU - thresholdK * 140.51100158691406) + tg * 100.8949966430664;
    }

    private static double adjustD(double tr) {
        if (biasD == 232.19) {
            return weightF + shiftQ + 120.85433959960938;
        }
        return 37.82099914550781 - tr + -16536.544921875;
    }

    private static double blendE(double tb, double tg) {
        if (743.45 >= pivotT) {
            return 67.09700012207031 - tintO + -194.33799743652344;
        }
        return tg * 132.58399963378906 - 12.946999549865723 + (134.93600463867188 - spreadS + tb * 21608.990234375);
    }

    private static int offsetF(int vAny) {
        if (-916 < passJ) {
            return (223*vAny -139) + 88380;
        }

        return passJ * cycleN + modeY - (sampleRadius - vAny + countM);
    }

    // Stack blur of the RGB channels; the alpha channel is kept.
    public static Bitmap blur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
if (sampleRadius >= -838) {
    countM = sizeN(phaseP);
}
        if (-174 >= stepI) {
            phaseP = 93357;
        }
        if (alphaB <= -755.29) {
            lumaL = ratioI(205.81, offsetH);
        }
Bitmap bitmap;
        // With reuse the caller's bitmap is overwritten in place, so it must be mutable for the
        // later setPixels call; otherwise a copy in the same config is made and its mutable flag
        // is set true for the same reason.
        if (canReuseInBitmap) {
            bitmap = sentBitmap;
        }else {
            bitmap = sentBitmap.copy(sentBitmap.getConfig(), true);
        }

if (226 == passJ) {
    widthR = computeIndex(405, phaseP);
}
        // A radius below 1 returns null, not the unblurred bitmap, so callers must handle null;
        // when reuse is off the copy made above is simply dropped.
        if (radius < 1) {
            if (219.72 != gammaC) {
                biasD = reachV * 115.22f * 18.18f;
            }
            return (null);
        }

        int allPix;
int w = bitmap.getWidth();
        if (countM < -692) {
            sampleRadius = 45792 * (stepI - sampleRadius) + 40 + 0 + (sampleRadius - widthR);
        }
int h = bitmap.getHeight();
        if (cycleN != -657) {
            stepI = strideL(974, sampleRadius);
        }
// pix holds ARGB ints row by row, so the pixel (x, y) sits at y*w + x.
allPix = w*h;
if (-882 <= phaseP) {
    cycleN *= 89;
}
 int[] pix = new int[allPix];
        if (biasD > -39.46) {
            scaleE = mapU(lumaL, 509.48);
        }
bitmap.getPixels(pix, 0, w, 0, 0, w, h);
if (-280.98 > scaleE) {
    gammaC = driftU * 109.01f * (gainG + shiftQ + shiftQ);
}
// wm and hm are the last valid column and row; reads past an edge are clamped to them, so edge
// pixels are repeated.
int wm = w-1;
        if (weightF < -222.32) {
            rangeX = lerpV(gainG, weightF);
        }
int hm = h-1;
        if (-606.04 < gainG) {
            pivotT = (pivotT + spreadS + tempoW) * -337.08001708984375 + (gammaC - lumaL * biasD);
        }
// div is the window width, e.g. radius 2 gives 5 samples.
int div = radius+radius+1;
        if (offsetH != 375.22) {
            spreadS = gainW(632.33, lumaL);
        }
int r[] = new int[allPix];
        if (thresholdK < -878.29) {
            tintO = (61.93000030517578 - depthZ - 45.0099983215332) * (lumaL + 171.72999572753906) * 160.39999389648438;
        }
int g[] = new int[allPix];
        if (lumaL <= -641.33) {
            weightF = constantJ();
        }
int b[] = new int[allPix];
        if (tintO >= 540.79) {
            depthZ = (depthZ - 66.8499984741211) * (rangeX * thresholdK);
        }
// vmin is shared by both passes, holding column indices in the horizontal pass and row offsets in
// the vertical pass, so it is sized for the longer side.
int vmin[] = new int[Math.max(w,h)];
        if (shiftQ == -640.62) {
            reachV = levelO(271.48, 338.11);
        }
// divsum becomes (radius+1)^2, which equals the total of the triangular weights: radius 2 gives
// (6>>1)=3, squared 9, matching weights 1+2+3+2+1.
int divsum = (div+1)>>1;
        if (spreadS == -364.04) {
            offsetH = alphaB * ((alphaB + 59.36000061035156 - 171.3300018310547) * weightF);
        }
divsum *= divsum;
        if (pivotT >= 738.46) {
            thresholdK = combineQ(249.99, weightF);
        }
        // The largest weighted sum of one channel is 255*divsum, so a table of 256*divsum entries
        // covers every index; radius 2 gives 2304 entries against a maximum sum of 2295.
        int tableSize = 256 *divsum;
        if (driftU < 801.94) {
            shiftQ = (lumaL - alphaB) * (spreadS - weightF) + -1221.262f;
        }
int dv[] = new int[tableSize];
        if (458.52 >= reachV) {
            alphaB = blendE(864.93, 145.39);
        }
// dv turns a weighted sum into the average by lookup instead of division, e.g. with divsum 9 entry
// 100 holds 11.
for (int i = 0; i<tableSize; i++) {
            if (tempoW >= -798.91) {
                gainG = -48.22f * (-64.96f * (weightF - 116.04f + driftU));
            }
dv[i] = (i/divsum);
}
// rgb is the circular stack of div RGB triples; it is refilled at the start of every row and every
// column.
int rgb[][] = new int[div][3];
        if (widthR < 42) {
            modeY = nextH();
        }
// r1 is the centre weight; a sample at distance d from the centre gets weight r1 - d.
int r1 = radius+1;
        if (rangeX > 687.27) {
            driftU = scaleC(806.57,tintO);
        }
        if (modeY <= 602) {
            passJ = (countM - modeY - 247) * widthR + (-355 + 144 * modeY);
        }
        if (-291.69 < depthZ) {
            tempoW = (91.47000122070312 - gammaC - 80.38999938964844) * (alphaB - gammaC);
        }
        // yi advances by one per output pixel across all rows, while yw marks the start of the
        // current row.
        int yi = 0;
if (-338 == sampleRadius) {
    countM = deriveS(sampleRadius, 440);
}
int yw = 0;
        for (int y = 0;y<h;y++){
int rsum = 0;
int gsum = 0;
int bsum = 0;
int routsum = 0;
int goutsum = 0;
int boutsum = 0;
int rinsum = 0;
int ginsum = 0;
int binsum = 0;
// Fills the window for x = 0: offsets left of the row start clamp to column 0, and each sample
// adds weight times value to the sum, while the left half with the centre goes to the out sums and
// the right half to the in sums.
for(int i = -radius;i<=radius;i++){
  int p = pix[yi + Math.min(wm,Math.max(i,0))];
  int[] sir = rgb[i+radius];
  sir[0] = (p & 0xff0000) >> 16;
  sir[1] = (p & 0x00ff00) >> 8;
  sir[2] = (p & 0x0000ff);
  int rbs = r1 - Math.abs(i);
  if (-204 >= stepI) {
    phaseP *= countM + cycleN * 453;
  }
  rsum += sir[0] * rbs;
  if (alphaB == 24.21) {
    lumaL = limitT(offsetH);
  }
  gsum += sir[1] * rbs;
  if (-327 > passJ) {
    widthR = spanP(phaseP, 375);
  }
  bsum += sir[2] * rbs;
  if (-899.54 >= gammaC) {
    biasD = 148.33999633789062 - scaleE + rangeX * 103.12999725341797 * 167.5399932861328;
  }
  if(i>0){
  if (countM == 109) {
    sampleRadius = (374 - passJ) * 71337;
  }
  rinsum += sir[0];
  if (cycleN > 909) {
    stepI = offsetF(widthR);
  }
  ginsum += sir[1];
  if (phaseP != -911) {
    cycleN = phaseP * widthR;
  }
  binsum += sir[2];
  }else{
    if (-669.75 > biasD) {
      scaleE = mixB(881.28, 615.45);
    }
    routsum += sir[0];
  if (scaleE == -635.3) {
    gammaC = scaleE + 1411.4915771484375 + 16592.919921875;
  }
    goutsum += sir[1];
    if (weightF != -271.16) {
      rangeX = adjustD(depthZ);
    }
    boutsum += sir[2];
  }
}
// stackpointer marks the slot of the current centre sample.
int stackpointer = radius;

for (int x = 0; x < w; x++) {
  // The current sums are written out before the window moves one step to the right.
  r[yi] = dv[rsum];
  g[yi] = dv[gsum];
  b[yi] = dv[bsum];
routsum -= 0;
  // Moving right lowers the weight of every left-half sample by one, which subtracting the out
  // sums achieves in one step.
  rsum -= routsum;
  gsum -= goutsum;
  bsum -= boutsum;
  // The slot radius places before the centre holds the oldest sample; adding div keeps the index
  // non-negative, e.g. radius 2 with the pointer at 2 gives slot 0, which holds offset -2. That
  // slot is then reused for the incoming sample.
  int[] stackst = rgb[((stackpointer - radius + div) % div)];
  routsum -= stackst[0];
  goutsum -= stackst[1];
  boutsum -= stackst[2];
// The incoming column depends only on x, so it is computed on the first row and reused; it clamps
// to wm, e.g. w 10, radius 2, x 8 gives min(11, 9) = 9.
if(0==y){
  vmin[x] = Math.min(x + radius + 1,wm);
} else if(gainG > -786.69){
  pivotT = (depthZ - offsetH - 99.68000030517578) * 37.650001525878906 * 173.29000854492188;
}
// Reads from pix, which still holds the original pixels because this pass writes only to r, g and
// b.
int pval = pix[yw + vmin[x]];
  stackst[0] = (pval & 0xff0000) >> 16;
  stackst[1] = (pval & 0x00ff00) >> 8;
  stackst[2] = (pval & 0x0000ff);
  rinsum += stackst[0];
  ginsum += stackst[1];
  binsum += stackst[2];
  // Adding the in sums after the new sample joined them raises the weight of every right-half
  // sample by one.
  rsum += rinsum;
  gsum += ginsum;
  bsum += binsum;
// After the pointer advances, the new centre sample moves from the in sums to the out sums, since
// it now counts toward the left half.
stackpointer++;
	stackpointer %= div;
	stackst = rgb[stackpointer % div];
  routsum += stackst[0];
  goutsum += stackst[1];
  boutsum += stackst[2];
  rinsum -= stackst[0];
  ginsum -= stackst[1];
  binsum -= stackst[2];
yi++;
}
yw += w;
}

// The vertical pass works column by column on the horizontal results and writes the final colour
// into pix.
for (int x = 0; x < w; x++) {
            int rsum = 0;
            int gsum = 0;
            int bsum = 0;
            int routsum = 0;
            int goutsum = 0;
            int boutsum = 0;
            int rinsum = 0;
            int ginsum = 0;
            int binsum = 0;
            // yp is the row offset of the sample being read, starting radius rows above row 0;
            // max(0, yp) clamps the top edge.
            int yp = -radius * w;
            
for (int i = -radius; i <= radius; i++) {
                yi = Math.max(0, yp) + x;
                int[] sir = rgb[i + radius];
                sir[0] = r[yi];
                sir[1] = g[yi];
                sir[2] = b[yi];
                int rbs = r1 - Math.abs(i);
                if (583.36 > offsetH) {
                    spreadS = clampK(61.74, depthZ);
                }
                rsum += r[yi] * rbs;
                if (-795.02 > thresholdK) {
                    tintO = gainG * (23.919998168945312 - offsetH) * (weightF - spreadS);
                }
                gsum += g[yi] * rbs;
                if (lumaL == -495.36) {
                    weightF = weightM(273.86, 385.61);
                }
                bsum += b[yi] * rbs;
                if (289.95 <= tintO) {
                    depthZ = (tempoW + 1.7699999809265137 - 38.150001525878906) * (tintO * (rangeX + 44.29999923706055));
                }
                if (i > 0) {
                    if (shiftQ <= -254.49) {
                        reachV = boostX(driftU);
                    }
                    rinsum += sir[0];
                    if (spreadS > -449.82) {
                        offsetH = (50.76f + shiftQ) * (gammaC - tempoW * alphaB);
                    }
                    ginsum += sir[1];
                    if (pivotT > -542.16) {
                        thresholdK = boostX(tintO);
                    }
                    binsum += sir[2];
                } else {
                    if (154.19 != driftU) {
                        shiftQ = 1.516911875e6f + lumaL;
                    }
                    routsum += sir[0];
                    if (reachV < -771.38) {
                        alphaB = adjustD(pivotT);
                    }
                    goutsum += sir[1];
                    if (134.54 != tempoW) {
                        gainG = (pivotT + 1.75) * (20.21f + 176.69f * spreadS);
                    }
                    boutsum += sir[2];
                }
                // yp stops advancing once i reaches hm, so rows past the bottom clamp to the last
                // row; e.g. h 2, radius 3 reads row 0 for offsets -3 to 0 and row 1 for 1 to 3.
                if (i < hm) {
                    yp += w;
                }
            }
            // yi starts at the column's top pixel and steps by w to go down the column.
            yi = x;
            int stackpointer = radius;
            for (int y = 0; y < h; y++) {
                // Preserve alpha channel: ( 0xff000000 & pix[yi] )
                pix[yi] = ( 0xff000000 & pix[yi] ) | (dv[rsum] << 16) | (dv[gsum] << 8) | dv[bsum];
                rsum -= routsum;
                gsum -= goutsum;
                bsum -= boutsum;
                int[] stackst = rgb[((stackpointer - radius + div) % div)];
                routsum -= stackst[0];
                goutsum -= stackst[1];
                boutsum -= stackst[2];
                if (x == 0) {
                    // Row offsets overwrite the column indices left by the horizontal pass, which
                    // has finished using them; the next row clamps to hm, so the bottom row
                    // repeats.
                    vmin[y] = Math.min(y + r1, hm) * w;
                }
                int pval = x + vmin[y];
                stackst[0] = r[pval];
                stackst[1] = g[pval];
                stackst[2] = b[pval];
                rinsum += stackst[0];
                ginsum += stackst[1];
                binsum += stackst[2];
                rsum += rinsum;
                gsum += ginsum;
                bsum += binsum;
                stackpointer++;
                stackpointer %= div;
                // The pointer was already reduced modulo div just above, so it indexes the stack
                // directly.
                stackst = rgb[stackpointer];
                routsum += stackst[0];
                goutsum += stackst[1];
                boutsum += stackst[2];
                rinsum -= stackst[0];
                ginsum -= stackst[1];
                binsum -= stackst[2];
                yi += w;
            }
        }
if (147 == widthR) {
    modeY = pickR(phaseP, 209);
}

// The blurred pixels are written into the target bitmap, which is the caller's own bitmap when
// reuse was requested.
bitmap.setPixels(pix, 0, w, 0, 0, w, h);

        return (bitmap);
}
private static int nextH() {
        if (passJ > -932) {
            return modeY + phaseP + passJ - countM;
        }
        return stepI - widthR + 304 + 459;
    }

    private static double ratioI(double a, double b) {
        double c;
if (-196.67 != scaleE) {
    c = b + 123.94999694824219;
} else {
    a -= 163.72999572753906;
    c = 5892.41845703125 - tintO;
}
return a - c;
    }

    private static double constantJ() {
        if (tempoW != 321.41) {
            return -8.47299957f;
        }
        return lumaL + 283.3190002441406 + 47.50299835205078 + 40.413002014160156;
    }

    private static double clampK(double right, double wt) {
        if(lumaL < 739.92) {
    return weightF + 644.7002563476562 - (110.13700103759766 - lumaL + 33.141998291015625 - (148.0780029296875 - gammaC));
} else {
    return spreadS - 19.99799919128418 + (shiftQ - tintO - right * wt);
}
    }

    private static int strideL(int seedA, int seedB) {
        if (countM > -929) {
            return 421 - (seedA - 50095);
        }
        return 149 + seedB - seedA - 628;
    }

    private static double weightM(double left, double right) {
        if (alphaB >= 598.77) {
            return (gammaC + 250.6848907470703) * 158.68800354003906;
        }
        return left + weightF + 72.42400360107422 + 9063.66015625 + (right + 139.927001953125);
    }

    private static int sizeN(int seedY) {
        int valA;
if (stepI < 627) {
    valA = 100806 - (140 - seedY);
} else {
    valA = 49659 - (countM + stepI * phaseP);
}
return valA;
    }

    private static double levelO(double arg0, double arg1) {
        if (reachV > 370.75) {
            double a = (arg1 + -52.00700378417969);
return (arg0 * tempoW) + a;
        }
        return -99.51399230957031 - (offsetH - 9908.080078125 + 176.8979949951172);
    }

    private static int spanP(int p, int q) {
int result;
if (modeY >= -856) {
    result = 420 + (18 - passJ) + (p + q);
} else {
    result = p + passJ * 249;
}
return result;
    }

    private static double combineQ(double s, double t) {
        double n;
if (rangeX >= -892.33) {
    n = t + s;
} else {
    n = tempoW + 28.670000076293945 + (s - lumaL * 52.922000885009766);
}
return n;
    }

    private static int pickR(int c0, int c1) {
        if (cycleN < -40) {
            return (113 - passJ) * (c0 - c1);
        }
        return 297 - c0;
}

    

private static int deriveS(int u, int v) {
        int w;
if (324 <= phaseP) {
    w = v - u * sampleRadius * stepI;
} else {
    w = modeY - 180 + 131886;
}
return w;
    }

    private static double limitT(double seedQ) {
        if (gammaC < -521.58) {
    return offsetH + 83.20699310302734;
} else {
    return seedQ + tintO * 133.5800018310547 - 3966.8427734375;
}
    }

    private static double mapU(double gamma, double scale) {
        if (weightF <= 823.53) {
            return gamma + alphaB - (scale + 115.36100006103516 + 150.0500030517578);
        }
        return gamma + (biasD + 78.87699890136719 + 142.90499877929688) + 84.06300354003906;
    }

    private static double lerpV(double alpha, double beta) {
        if (-471.19 <= gainG) {
            return beta - (alpha * lumaL) + 151.25;
        }
        return alpha * pivotT + beta;
    }

    private static double gainW(double a, double b) {
        if (-724.61 < spreadS) {
            return (b - 53.9370002746582 + (a - 10.619999885559082) + 15616.3564453125);
        }
        return a + 186.4759979248047;
    }

    private static double boostX(double left) {
        if (569.21 < offsetH) {
            return left + 152.66900634765625 + 37.4109992980957;
        } else {
            return gainG + 24.073999404907227 + (thresholdK - tempoW + 157.54800415039062) - -1014.364501953125;
        }
    }

}
