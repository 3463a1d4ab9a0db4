/*
 * Pairs a bitmap with an integer index so that lists of them sort by ascending index. The bitmap
 * starts as null and the index as 0 until they are set.
 */
package app.gallery;

import android.graphics.Bitmap;

public class SortableBitmap implements Comparable<SortableBitmap> {
    private int index = 0;
    private Bitmap bitmap;

    public SortableBitmap(){
        bitmap = null;
    }

    /**
     * 排序索引越小越靠前
     */
    @Override
    public int compareTo(SortableBitmap o) {
        return this.getIndex() - o.getIndex();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
    public void setIndex(int index){
        this.index = index;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
    public int getIndex(){
        return this.index;
    }


}
