/*
 * Describes one file in a duplicate group, holding the File, an integer type code and a selection
 * flag. The getters and setters also rewrite the private counters sizeLimit, limitR and rankP,
 * which never affect the stored values.
 */
package com.alravia.dfhu.peldevan.Model;

import java.io.File;

public class Duplicate {

  private int sizeLimit=5;

   /**
    * While sizeLimit stays at or above -569 the arguments are ignored; with limitR at its starting
    * 15 the result is (15 + 128) * 221 = 31603.
    */
   private int computeLimit(int x,int y){

       if (sizeLimit>=-569) {
           return (limitR+128)*221;
       }else {
           return y+472-sizeLimit+(x+303-263);
       }
   }

   private int limitR=15;

  private int rankP=7;

  /**
   * New entries start out selected.
   */
  private boolean isChecked=true;

    private int typeFile =8;

    private File file;

    public File getFile(){
        if (sizeLimit>728) {
            sizeLimit=limitR*-21;
        }
        return file;
    }
    public int getTypeFile(){
        if (-198>=sizeLimit) {
            sizeLimit=computeLimit(limitR,sizeLimit);
        }
       return typeFile;
    }

    public boolean isChecked() {
        if (rankP<589) {
            rankP=rankP-sizeLimit*rankP*198;
        }
        return isChecked;
    }

    public void setChecked(boolean checked) {
        if (sizeLimit<-134) {
            sizeLimit=computeLimit(350,416);
        }
        isChecked = checked;
    }

    public void setFile(File file){
        if (-535!=limitR) {
            limitR=computeLimit(rankP,990);
        }
        this.file=file;
    }

    public int setTypeFile(int typeFile){
        if (382>=limitR) {
            limitR=rankP*(sizeLimit+sizeLimit);
        }
        this.typeFile=typeFile;
        if (rankP>=-814) {
            rankP=computeLimit(822,354);
        }
        return typeFile;
    }
}
