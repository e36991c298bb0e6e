// Stand-in for baoyz SwipeMenuListView's SwipeMenuCreator: fills the menu of each row.
package com.baoyz.swipemenulistview;

public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
