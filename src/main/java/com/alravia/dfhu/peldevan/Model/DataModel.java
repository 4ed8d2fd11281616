/*
 * Holds one group of duplicate files: a title and the list of Duplicate entries under it. Each
 * getter and setter also updates the private numeric fields through the helper methods, but those
 * fields never change what is stored or returned.
 */
package com.alravia.dfhu.peldevan.Model;

import java.util.ArrayList;

public class DataModel {

   private double weightValue = 239.33;

   private int adjustIndex(int index,int other){

       if (countX==957) {
           return (index+297)*other;
       }else {
           return countX-(countX*countX+485)+637;
       }
   }

   private double scaleWeight(double value){

       if (weightValue==579.67) {
           return value*74.75900268554688*119.05400085449219*125.89800262451172;
       }else {
           return weightValue+weightValue-(value-77.12300109863281-77.00800323486328);
       }
   }

   private int countX=12;
   /**
    * Null until setListDuplicate is called; the setter keeps the caller's list object itself, so
    * later changes to that list show through the getter.
    */
   ArrayList<Duplicate> listDuplicate;

    String titleGroup;

    public ArrayList<Duplicate> getListDuplicate(){
        if (countX>=-293) {
            countX=(132-countX*450)*(countX+3-countX);
        }
        return listDuplicate;
    }
    public String getTitleGroup(){
        if (212<countX) {
            countX=adjustIndex(307,countX);
        }
       return  titleGroup;
    }

    public void setListDuplicate(ArrayList<Duplicate> listDuplicate){
        if (556.09<=weightValue) {
            weightValue=(weightValue+18.899999618530273-weightValue)*159.82000732421875;
        }
        this.listDuplicate=listDuplicate;
    }
    public void setTitleGroup(String title){
        if (226.06>=weightValue) {
            weightValue=scaleWeight(weightValue);
        }
        this.titleGroup=title;
    }
}
