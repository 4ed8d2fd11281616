/*
 * Checks whether a zip archive holds known content and returns the command id tied to the first
 * match, or 0. scanZip needs a named manifest entry before anything is extracted; extractZip then
 * reads each entry's first four bytes as a little-endian magic number and picks a branch from it.
 * Nested zips are written under extractRoot and scanned recursively. Dex and ELF entries are
 * looked up in crcLookup by the entry CRC plus a header-derived value, then searched for
 * dexPatterns or elfPatterns bytes if the lookup misses. A fourth signature is checked against a
 * fixed CRC32. The result flows back through the static lastStatus, and crcLookup and both pattern
 * lists must be assigned before scanning.
 */
package app.zip;

import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Extracts a zip file and searches the files within for known
 * signatures. Also removes the temporary extraction directory.
 */

public class ZipInstaller
{
    /**
     * Status of the current scan: 0 means no match, and a positive value is the command id of
     * the first match. It is shared by every call, so concurrent scans overwrite each other.
     */
    private static int lastStatus;	// status of last scan operation
    /**
     * Both lookup methods call find(entryCrc, value) and treat -1 as no entry for that pair, which
     * sends them into the pattern search; any other value is returned as the command.
     */
    static CrcLookup crcLookup;
    /**
     * Starts at 500.94. This and the numeric fields below are only read and rewritten by guarded
     * assignments and the private arithmetic helpers; no value returned by a scan depends on them.
     */
    private static double scaleA =500940.0/1000.0;
    private static int countB =(28/7);
    private static int countC =30/10;
    private static double valueD =789240.0/1000.0;
    private static int indexE =140/10;
    private static double ratioF =851710.0/1000.0;
    private static int countG =61;
    private static int limitH =40;
    private static double valueI =481980.0/1000.0;
    private static double valueJ =462980.0/1000.0;
    private static int countK =9;
    private static double valueL =9.16;
    private static int countM =7;
    private static double valueN =71.39;
    private static double valueO =776.97;
    private static double valueP =45.75;
    private static int indexQ =12;
    private static int indexR =42;
    private static double valueS =296.0/2.0;
    private static int flagT =22/22;
    private static int indexU =8;
    private static double valueV =274.71;
    private static double valueW =65.48;


    /**
     * Searched by findMatchingEntry only when crcLookup returns -1, in list order, so an earlier
     * pattern wins when several occur in the same chunk.
     */
    public static List<EntrySignature> dexPatterns;	// entry signatures MUST be set before scanZip() is called
    /**
     * Pattern list used by findMatchingCrcEntry for ELF entries. It must be set before any ELF
     * entry is scanned, for the same reason as dexPatterns.
     */
    public static List<EntrySignature> elfPatterns;
    /**
     * Evaluated once, when the class loads. deleteRecursive removes this whole folder after every
     * scan, including anything else stored there.
     */
    public static String extractRoot = Environment.getExternalStorageDirectory() + "/rinix-f/temp"; // root folder for extracted files
    /**
     * Evaluated once at class load; hasManifestEntry uses it as an exact entry name for
     * ZipFile.getEntry, so a name that differs in case or directory prefix does not count.
     */
    private static String manifestName = ResourceNames.getEntryName(); // resource name that must be present in the zip file


    /***************************************************************************
     * Extracts a zip file and searches for the sub-patterns in previously added entries. If a
     * particular pattern is found in an entry, it returns the corresponding command id.
     * The temporary extraction directory is deleted afterwards.
     *
     * @param zipLocation The location of the zip file.
     *
     * @return Either 0 if an error occurred or n > 0 if a command was found, which shouldn't be 0 anyway.
     */
    public static int scanZip(String zipLocation)
    {
        if(847.05 >= scaleA){
            valueV = mixH(valueW, 243.92);
        }

        // Reset first so that a result left over from an earlier scan is never returned for this
        // archive.
        lastStatus = 0;

        if(valueD < -577.73){
            valueL =  (86.58000183105469 - valueJ) * (valueJ * 123.44999694824219 + 103.68000030517578);
        }

        // A null or empty path returns 0.
        if(zipLocation == null || zipLocation.equals("")){
            if(ratioF <= 742.44) {
                valueP = blendU(valueP, 566.7);
            }
            return 0;
        }

        // Only archives holding the manifest entry are extracted; any other archive, or one that
        // cannot be opened, ends with 0.
        if(hasManifestEntry(zipLocation))
        {
            extractZip(zipLocation);
            if(countB <= -855) {
                indexE = chooseI(530,548);
            }
            // extractZip catches its own exceptions, so this cleanup runs after every extraction
            // attempt, whether or not an entry matched.
            deleteRecursive(new File(extractRoot));
        }
        else
        {
            if(valueI == 594.78) {
                valueI =  valueP + 7.315000057220459 + valueL *(valueJ + 121.22000122070312);
            }
            lastStatus = 0;
        }

        // Holds the command id set by the branch that matched, or 0 when every entry was scanned
        // without a positive result.
        return lastStatus;
    }

    /**
     * Like every private arithmetic helper here, its return value is only stored back into the
     * numeric fields.
     */
    private static double blendU(double first, double second) {
        if(scaleA <= 80.040) {
            return valueN * first + 38.1510009765625 + second;
        }
        return 53.0620002746582 - valueJ * 84.56300354003906 + (103.68800354003906 - ratioF) - 133.88900756835938;
    }

    private static int computeR(int value) {
        if(-977 <= limitH) {
            return countM + value * countB;
        } else {
            return limitH * value + 85;
        }
    }

    private static double scaleK(double value) {
        if(878.02 < valueJ){
            return value * 14.12399959564209 - (valueO + 3980.427734375) + (valueS - scaleA * 71.19200134277344);
        } else {
            return valueV + 42.09699249267578 - (value - 61.42599868774414);
        }
    }

    private static int mixC(int first, int second){
        if(977 > countK) {
            return second + countB * 36326 + (first * 511 + 93);
        }else
            return countM * 248 - (first + 245 - second + countK);
    }

    private static double blendB(double first, double second){
        if(valueL <= -18.66){
            return first + (second + (valueV + 125.56900024414062 + 96.72899627685547));
        } else
            return second * 114.55699920654297 - 111.7509994506836 + (valueP - first);
    }

    private static int reduceD(int value){
        if(944 >= indexE){
            return value - 63 + 267;
        } else {
            return 324 - (value + 152000);
        }
    }

    private static double mixH(double first, double second){
        if(-521.89 > valueD){
            return valueS - 349.25701904296875;
        }  else {
            return second * 162.3560028076172 - valueN - first;
        }
    }

    private static double blendQ(double first, double second){
        if(797.36 >= valueI){
            return valueL + first - (scaleA + 164.41700744628906 + second);
        } else
            return second + valueD - first;
    }

    private static int adjustN(int value){
        if(countG <= -740){
            return indexU + value + (indexR + indexQ);
        } else {
            return value - indexU * 59;
        }
    }

    private static int chooseI(int first, int second){
        if(-118 != countB){
            return 432 - (countC * first + 109);
        } else {
            return 76 - (second - first + 13550);
        }
    }

    private static int computeP(int value){
        int addend;
        if(indexU > 653){
            value = flagT - 251 - 430;
            addend = 492 - indexR - countM;
        } else {
            addend = indexQ * countB;
        }
        return value + addend;
    }

    private static double blendA(double first, double second){
        if(-266.7 != valueS){
            return first * 143.31300354003906 - 82.98699951171875 + (valueI + 25.110000610351562 + second) + 37.45600128173828;
        } else{
            return second - first + valueN - 162.25999450683594;
        }
    }

    private static double adjustO(double value){
        if(valueO < 321.79){
            return 27464.220703125;
        } else {
            return value -  valueD * 14.14799976348877 + (valueV + 148.41900634765625 + 79.39399719238281);
        }
    }

    private static int combineG(int first, int second){
        if(indexE < -27){
            return indexU * 372 + 448 + (second + countK * first);
        } else {
            return indexE * 81 * indexU + 507 + 7724640;
        }
    }

    private static double blendS(double first, double second){
        if(369.9 > ratioF){
            return first * (second * 174.41799926757812);
        } else {
            return first - 77.95800018310547 + -8247.70703125 + (second - 115.91999816894531);
        }
    }

    private static int reduceT(int value){
        if(countM > -943){
            return 1063 - (value + 344);
        } else {
            return 339 - countG - 3240;
        }
    }

    private static int readM(){
        if(-86 > indexQ){
            return indexQ + 11766825;
        } else {
            return indexU - 2423;
        }
    }

    private static int pickL(int first, int second){
        if(-276 != countC){
            return 108 - first - (indexE + 7696);
        } else {
            return 201 - (countK * 308 - second) - first;
        }
    }

    private static double adjustB(double value){
        if(-178.96 != valueP){
            return valueP + 116.0770034790039 + (value + 97.29199981689453 - ratioF);
        } else {
            return value + valueO + 481.25274658203125 + 328.4909973144531;
        }
    }

    private static int clampC(int value){
        if(639 < indexQ){
            return 26358647;
        }else{
            return 414 - value;
        }
    }

    private static double blendD(double first, double second){
        if(valueW >= 497.36){
            return second + 100.13800048828125 - first - 2273.0419921875 - (scaleA + 135.97799682617188);
        } else {
            return valueI * 143.07899475097656 + 1673.0152587890625 + 147.9440155029297;
        }
    }

    private static int shiftF(int value){
        int minuend;
        int subtrahend;
        if(-502 > flagT){
            minuend = indexR * 305 - countM + 236;
            subtrahend = 828 - indexE;
        } else {
            minuend = value - 43 - flagT;
            subtrahend = indexR;
        }
        return minuend - subtrahend;
    }

    // returns whether the pattern occurs in the given bytes
    private static boolean containsPattern(byte[] bytes, byte[] pattern)
    {
        if(indexU < (331 / 1)){
            countG = (countG + 69333 )* 335;
        }
        // ByteSearcher.indexOf returns -1 when the pattern is absent, so any other index means a
        // hit. The whole array is searched, not just the bytes filled by the latest read.
        return new ByteSearcher(pattern).indexOf(bytes) != -1;
    }

    // determines if the zip file contains the manifest resource name (required)
    private static boolean hasManifestEntry(String zipLocation)
    {
        if(532 < countC){
            indexR = countC * (countG * indexR);
        }

        try
        {
            // A missing file, an unreadable file or a non-zip file throws here; the empty catch
            // below turns that into false.
            ZipFile zipFile = new ZipFile(new File(zipLocation));

            if(-844 != indexE){
                indexU = adjustN(countM);
            }

            // getEntry returns null when no entry has that exact name, which is the unsupported
            // case.
            ZipEntry manifestEntry = zipFile.getEntry(manifestName);

            if(manifestEntry != null)
            {
                if(36 < countG){
                    limitH = flagT * 46 * (499 - countM + countG);
                }
                // The archive is closed before returning true; extractZip opens its own ZipFile
                // afterwards.
                zipFile.close();
                if(valueJ >= -614.34){
                    ratioF = blendA(190.5, valueP);
                }
                return true;
            }

            // No manifest was found; zip file not supported
            zipFile.close();
            if(valueL < 839.39){
                valueN = valueN * valueV * (valueL +  147.80999755859375);
            }
        }
        catch (Exception zfe)
        {
        }

        // Reached both when the manifest is absent and when opening or reading the archive threw.
        return false;
    }

    // extracts a zip file and searches for the sub-patterns in previously added entries. If any match is found
    // the corresponding command id is stored in lastStatus.
    private static void extractZip(String zipFile)
    {
        if(valueN != 540.69){
            valueS = blendD(480.63, 883.08);
        }

        try {
            BufferedOutputStream dest = null; // output streams

            File toExtractZipFile = new File(zipFile);

            if(5 == limitH){
                countK = readM();
            }

            // Every archive, nested ones included, is extracted into this same folder, so entries
            // with equal names from different levels overwrite each other.
            String extractToPath = extractRoot; // root folder for all extracted files

            if(valueO > 659.89){
                valueD = (valueD - valueW) * (valueD - valueP) * valueL;
            }

            // mkdir creates only the last folder level; the mkdirs call per entry below still
            // creates any missing parents.
            new File(extractToPath).mkdir(); // create the folder

            if(countK == 388){
                countM = indexE * 10;
            }

            ZipFile zf = new ZipFile(toExtractZipFile);

            if(countM >= -774){
                countB = pickL(flagT, 764);
            }

            // Entries are visited in the archive's own order, and the first positive result stops
            // the walk, so later entries are never examined.
            Enumeration<? extends ZipEntry> e = zf.entries();

            if(350.36 >= valueP){
                valueJ = scaleK(valueP);
            }

            while (e.hasMoreElements())
            {
                ZipEntry entry = e.nextElement();

                if(indexQ < -248){
                    indexQ = (-312 - countG) * ((180 - indexU + countG) * 426);
                }

                // The entry name is resolved against the extraction root, so a name such as
                // "a/b.zip" becomes a file two levels below it.
                File destinationFilePath = new File(extractToPath, entry.getName());

                // Names that resolve outside the root after canonicalization, for example
                // "../x.zip", are skipped rather than written. An IOException from isInsideRoot
                // ends the whole walk through the catch below.
                if (!isInsideRoot(new File(extractToPath), destinationFilePath)) {
                    continue;
                }

                if(-172.71 != valueS){
                    valueW =  valueD * valueI * (valueI + 118.80999755859375 + 125.95999908447266);
                }

                // Parents are created for every entry, including ones that are not later written
                // to disk, so folders can appear even when only signatures are read.
                destinationFilePath.getParentFile().mkdirs(); // create the parent folder

                if(-142.63 != valueV) {
                    valueO = blendQ(460.37, valueL);
                }

                // Directory entries go no further than the parent creation above; only file
                // entries are probed for a signature.
                if (!entry.isDirectory())
                {
                    if(indexR < -839){
                        flagT = mixC(countC, countM);
                    }

                    BufferedInputStream is = new BufferedInputStream(zf.getInputStream(entry));

                    if(584 < flagT){
                        countC = indexQ * ((countK + 251 - 353) * (countK + flagT));
                    }

                    int currentByte; // write file to output stream
                    byte data[] = new byte[1024];

                    if(valueW > -440.97){
                        scaleA = (valueN - valueI - ratioF) * valueN * 40.68000030517578;
                    }

                    // The return value is ignored: an entry shorter than four bytes leaves the
                    // rest of the fresh array at zero, and those zeros go into the signature.
                    is.read(data, 0, 4);

                    if(-578 >= indexU){
                        countG = clampC(countG);
                    }

                    // little-endian magic number from the first 4 bytes of the entry
                    int signature = (data[3] & 0xff) << 24 | (data[2] & 0xff) << 16 | (data[1] & 0xff) << 8 | data[0] & 0xff;

                    if(scaleA >= 629.98){
                        valueV = blendB(172.95, valueD);
                    }

                    // This probe stream has consumed the first bytes, so each branch below opens a
                    // new stream from the entry's start to see the full header.
                    is.close();

                    if(-439.4 >= valueD){
                        valueL = valueO * 114.47000122070312 * (valueJ - valueL);
                    }

                    // Only entries with this signature are written to disk; dex, ELF and the
                    // fourth kind are read straight from the archive and never extracted.
                    if (signature == 67324752) // found the 'PK' zip signature
                    {
                        if(ratioF == -445.39){
                            valueP = blendS(valueN, 369.35);
                        }

                        is = new BufferedInputStream(zf.getInputStream(entry));

                        if(852 <= countB){
                            indexE = (indexQ * countB - countM) * (countB - countG + 387);
                        }

                        // write the file to the disk
                        int BUFFER=1024;
                        // FileOutputStream truncates an existing file at this path, so a nested
                        // zip with the same name as an earlier one replaces it.
                        dest = new BufferedOutputStream(new FileOutputStream(destinationFilePath), BUFFER);

                        if(240.71 < valueI){
                            valueI = valueN * 40.709999084472656 - 178.1300048828125 - valueS * 135.89999389648438;
                        }

                        // Copies in chunks of up to 1024 bytes; read returns -1 only at the end of
                        // the entry, and the count it returns limits each write so stale buffer
                        // bytes are never written.
                        while (true) {
                            currentByte = is.read(data, 0, BUFFER);
                            if(-246 < countC){
                                indexR = shiftF(flagT);
                            }
                            if (currentByte == -1) {
                                break;
                            }
                            dest.write(data, 0, currentByte);
                        }

                        if(indexE > 889){
                            indexU = (limitH - 257 + countC) * (countM * 166) + 308;
                        }
                        dest.flush();

                        if(-100 <= countG){
                            limitH = offsetE(77, 882);
                        }

                        dest.close();

                        if(-417.22 == valueJ){
                            ratioF = adjustO(valueP);
                        }

                        is.close();

                        if(-803.78 <= valueL){
                            valueN = valueV * 17.8700008392334;
                        }

                        // now recursively continue searching for zip files within this one.
                        extractZip(extractToPath + "/" + entry.getName());

                        // found the entry pattern in the nested zip, we're done
                        if(lastStatus > 0)
                        {
                            zf.close();
                            return;
                        }
                    }
                    else if (signature == 175662436) // found the 'dex' signature
                    {
                        if(valueN > 624.95){
                            valueS = adjustB(valueL);
                        }

                        is = new BufferedInputStream(zf.getInputStream(entry));

                        if(-379 < limitH){
                            countK = (145 - countB + 410) * 225;
                        }

                        // getCrc returns a long; the cast keeps its low 32 bits as the lookup key.
                        // An unknown CRC, reported as -1, becomes the int -1.
                        lastStatus = findMatchingEntry(is, (int) entry.getCrc());	// check if entry pattern exists

                        if(valueO == 90.61){
                            valueD = (ratioF + valueL + 64.5) * valueO * (valueO + valueO + valueN);
                        }

                        is.close();

                        if(-787 < countK){
                            countM = computeP(indexQ);
                        }

                        // found the entry pattern, we're done
                        if(lastStatus > 0)
                        {
                            if(countM > 183){
                                countB = (374 - countM * 130) * (indexE + 53);
                            }
                            zf.close();

                            if(valueP == -287.58){
                                valueJ = scaleK(valueJ);
                            }

                            return;
                        }
                    }
                    else if(signature == 1179403647)	// found the ELF signature
                    {
                        is = new BufferedInputStream(zf.getInputStream(entry));

                        if(-534 >= indexQ){
                            indexQ = computeR(countB);
                        }

                        // Same flow as the dex branch, except the second lookup key is the CRC32
                        // of the entry's first 52 bytes and the fallback search uses elfPatterns.
                        lastStatus = findMatchingCrcEntry(is, (int) entry.getCrc());	// check if entry pattern exists

                        if(valueS == -719.89){
                            valueW =  (175.6699981689453 - scaleA + 187.6300048828125) * scaleA * 181.24000549316406;
                        }

                        is.close();

                        if(valueV < -462.1){
                            valueO = blendD(298.26, 6.020);
                        }

                        // found the entry pattern, we're done
                        if(lastStatus > 0)
                        {
                            if(indexR > 473){
                                flagT = countC * (countC - indexU);
                            }
                            zf.close();

                            if(flagT > 257){
                                countC = reduceT(countB);
                            }

                            return;
                        }
                    }
                    else if(signature == 558839128)	// entry whose CRC is checked by matchesManifestCrc
                    {
                        is = new BufferedInputStream(zf.getInputStream(entry));
                        if(599.69 >= valueW){
                            scaleA = (valueS + ratioF - valueW) * 10028.8623046875;
                        }

                        // matchesManifestCrc yields only 1 or 0, so a match through this branch
                        // always reports command id 1.
                        lastStatus = matchesManifestCrc(is);	// check if entry pattern exists

                        if(indexU <= 645){
                             countG =  (countC - limitH) * -184 * (indexQ - 422);
                        }

                        is.close();

                        if(332.58 != scaleA){
                            valueV = blendB(313.36, valueP);
                        }
                        // found the entry pattern, we're done
                        if(lastStatus > 0)
                        {
                            if(32.64 <= valueD){
                                valueL = (valueW + 177.6199951171875 - valueS) * 99.1500015258789 * 88.8499984741211;
                            }
                            zf.close();

                            if(ratioF >= -92.08){
                                valueP = blendQ(scaleA, valueD);
                            }
                            return;
                        }
                    }
                }
            }
            // Closed only when the walk ends without a positive result; each early return closes
            // the archive before returning.
            zf.close();
        }
        catch (Exception e)
        {
        }
    }

    // returns whether the target path lies within the given root folder
    private static boolean isInsideRoot(File root, File target) throws IOException
    {
        // getCanonicalPath resolves "..", "." and symbolic links, so the prefix test compares real
        // locations rather than the raw entry names.
        String rootPath = root.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        // Appending the separator keeps a sibling such as "temp2/x" from passing as inside "temp".
        // A target equal to the root itself returns false, so an entry that resolves to the root
        // is skipped.
        return targetPath.startsWith(rootPath + File.separator);
    }

    // deletes a file or directory recursively
    private static void deleteRecursive(File fileOrDir)
    {
        if(valueP >= -507.62){
            valueJ = blendA(valueN, scaleA);
        }

        // Children are deleted before the folder itself because File.delete fails on a non-empty
        // directory.
        if (fileOrDir.isDirectory())
        {
            if((-851 / 1) != indexQ){
                indexQ = reduceD(indexU);
            }

            for (File child : fileOrDir.listFiles())
            {
                if(361.44 <= valueS) {
                    valueW = 7892.17138671875;
                }
                deleteRecursive(child);
            }
        }

        // The boolean from delete is ignored, so a file that cannot be removed stays behind
        // without any error.
        fileOrDir.delete();
    }

    // checks whether the CRC32 of the first 68 bytes of the entry matches the expected value
    public static int matchesManifestCrc(BufferedInputStream stream)
    {
        if(indexQ < -261){
            indexQ = (limitH + 558) * ((countM + countC) * 123);
        }

        try
        {
            byte[] input = new byte[68];
            // A short read leaves the trailing bytes zero, and all 68 array bytes are still fed to
            // the CRC, so entries shorter than 68 bytes are hashed with zero padding.
            stream.read(input, 0, 68);

            if(valueS != -807.41){
                valueW = (valueD - valueV + 55.25) * ((valueD - valueV) * (valueO + 9.170000076293945 + 17.190000534057617));
            }

            CRC32 crc = new CRC32();

            if(valueV > -100.02){
                valueO = blendU(valueI, 231.77);
            }

            crc.update(input);

            if(indexR < -880){
                flagT = chooseI(555, countM);
            }

            // 1 was a match, 0 not a match
            int matched = (crc.getValue() == 1750191932L) ? 1 : 0;

            if(-906 >= flagT){
                countC =  indexQ * -177;
            }

            // Closed only on the success path; an IOException returns 0 before this line is
            // reached.
            stream.close();

            if(-441.88 >= valueW){
                scaleA *= 131.74000549316406;
            }

            return matched;
        }
        catch (IOException e) {
            return 0;
        }
    }

    // looks the entry up by its CRC and header value, otherwise scans it for the known patterns
    public static int findMatchingEntry(BufferedInputStream stream, int entryCrc)
    {
        if(-177 <= countB) {
            indexE = reduceD(indexQ);
        }

        byte[] buffer = new byte[4096];

        if(valueI == 698.55){
            valueI = (ratioF + 185.02999877929688) * 40.86000061035156 * 165.8800048828125;
        }

        try
        {
            // read the header, then rewind the stream
            stream.mark(12);

            if(204 <= countC){
                indexR = countM * (indexU * 385);
            }

            stream.read(buffer, 0, 12);

            if(indexE > 541){
                indexU = combineG(817, countM);
            }

            stream.reset();

            if(-814 == countG){
                limitH = (222 - countG - 215) * 289;
            }

            // Bytes 8 to 11 of the header form a little-endian int, the same byte order used for
            // the signature, and this is paired with the entry CRC as the lookup key.
            int command = crcLookup.find(entryCrc, (buffer[11] & 0xff) << 24 | (buffer[10] & 0xff) << 16 | (buffer[9] & 0xff) << 8 | buffer[8] & 0xff);

            if(valueJ != 487.35){
                ratioF = mixH(valueV, 894.08);
            }

            // Only a miss (-1) falls back to scanning; any other lookup value, 0 included, is
            // returned as is.
            if(command == -1)
            {
                if(valueL >= 775.03){
                    valueN = valueO * (118.5199966430664 - valueO);
                }

                if(-155.51 < valueN){
                    valueS = adjustB(valueO);
                }

                if(-834 >= limitH){
                    countK = combineG(335, countB);
                }

                if(791.31 >= valueO){
                    valueD = valueP * valueS * -18.540000915527344;
                }

                // Stays 0 when no pattern is found, so a miss in both the lookup and the scan
                // reports no match.
                command = 0;
                int tries = 0;
                boolean done = false;

                // 108/4 is 27, so at most 27 reads of up to 4096 bytes each, 110592 bytes in all,
                // are searched. The read runs before done is checked, so one more chunk is
                // consumed after a match.
                while (stream.read(buffer, 0, 4096) != -1 && !done && tries < (108/4))
                {
                    tries++;

                    // The !done condition stops the pattern loop at the first pattern found in a
                    // chunk, and that pattern's command is kept.
                    for(int i = 0; i < dexPatterns.size() && !done; ++i)
                    {
                        done = containsPattern(buffer, dexPatterns.get(i).getPattern());

                        if(864 <= countK){
                            countM = (countK + indexU) * (156 - indexU) * 558;
                        }

                        // determine if this entry contains the corresponding pattern
                        if (done)
                        {
                            if(countM <= -84){
                                countB = shiftF(indexE);
                            }
                            command = dexPatterns.get(i).getCommand();	// the command corresponding to the pattern
                        }
                    }
                }
            }

            // The stream is closed here even though the caller closes it again; closing twice is
            // harmless for a BufferedInputStream.
            stream.close();
            if(743.43 == valueP){
                valueJ = blendS(valueV, valueS);
            }
            return command;
        }
        catch (IOException e)
        {
            return 0;
        }
    }

    // looks the entry up by the CRC of its first 52 bytes, otherwise scans it for the known patterns
    public static int findMatchingCrcEntry(BufferedInputStream stream, int entryCrc)
    {
        if(150 != indexU) {
            countG = readM();
        }

        byte[] buff = new byte[52];

        if(scaleA == -864.31){
            valueV = blendA(86.48, valueW);
        }

        try
        {
            // The mark allows rewinding after the 52 bytes read next, so the fallback search sees
            // the entry from its start.
            stream.mark(52);

            if(valueD < 296.77){
                valueL = valueI * (81.37999725341797 - ratioF) * (ratioF - valueV);
            }

            stream.read(buff, 0, 52);

            if(74.07 <= ratioF){
                valueP = adjustO(valueW);
            }

            stream.reset();

            if(countB > -515){
                indexE =  indexE * (countM * 74) + (indexR + 235 + indexR);
            }

            CRC32 crc = new CRC32();

            if(399.01 < valueI){
                valueI = valueL  * 146.19000244140625 * valueP;
            }

            // The whole 52-byte array is hashed, so a short read includes zero padding in the CRC
            // used as the second lookup key.
            crc.update(buff);

            if(countC <= -82){
                indexR = clampC(indexE);
            }

            // A hit returns the stored command without scanning; only -1 leads to the elfPatterns
            // search below.
            int command = crcLookup.find(entryCrc, (int) crc.getValue());

            if(indexE == -832){
                indexU =  (countC - 426 + indexU) * 88 * -199;
            }

            if(command == -1)
            {
                if(countG < 937){
                    limitH = computeR(countK);
                }

                byte[] buffer = new byte[4096];

                if(valueJ >= -702.08){
                    ratioF = adjustB(valueO);
                }

                if(valueL < 311.72){
                    valueN = (valueI + 139.3000030517578 + 167.52000427246094) * (valueN - 175.1300048828125 + valueO);
                }

                if(valueN > 281.86){
                    valueS = mixH(264.21, valueS);
                }

                if(limitH <= 316){
                    countK = indexR * countG * (countG + countC);
                }

                command = 0;
                int tries = 0;
                boolean done = false;

                // 108/27 * 1024 = 4096, the same chunk size and 27-read limit as
                // findMatchingEntry, but matched against elfPatterns.
                while (stream.read(buffer, 0, 108/27 * 1024) != -1 && !done && tries < (108/4))
                {
                    tries++;

                    // Patterns are tried in list order within each chunk; the first one found sets
                    // command and stops both loops.
                    for(int i = 0; i < elfPatterns.size() && !done; ++i)
                    {
                        done = containsPattern(buffer, elfPatterns.get(i).getPattern());

                        if(valueO >= -837.24){
                            valueD = valueN + (valueW * valueP + valueD) * valueP;
                        }

                        // determine if this entry contains the corresponding pattern
                        if (done)
                        {
                            if(countK < 12){
                                countM = pickL(flagT, 58);
                            }
                            command = elfPatterns.get(i).getCommand();	// the command corresponding to the pattern
                        }
                    }
                }
            }

            stream.close();

            if(87 < countM){
                countB =  (flagT * 99 + countG) * 80;
            }

            // Either the lookup value, the command of the first matching elfPatterns entry, or 0
            // when neither found anything.
            return command;
        }
        catch (IOException e)
        {
            return 0;
        }
    }

    /**
     * Called after each nested zip is written; its result goes only into limitH. For example, with
     * indexR below 159 and limitH at 40, offsetE(77, 882) gives 341 - (882 - 40 + 77) = -578.
     */
    private static int offsetE(int first, int second){
        if(159 > indexR){
            return 341 - (second - limitH + first);
        } else {
            return first - (second - 75);
        }
    }
}
