/*
 * Mutable holder for a view and its four edge coordinates, set and read through plain accessors
 * with no checks.
 */
package app.module.home.service.recorder;

import android.view.View;

public class ViewBounds {
    /**
     * Edges default to zero and the view to null until set; nothing keeps left below right or top
     * below bottom.
     */
    private int bottom, right, left, top;
    private View view;

    public int getBottom() {
        return bottom;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }
}
