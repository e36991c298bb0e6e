/*
 * Response type for paged lists: the envelope's data holds one page of records plus the total,
 * size, current and pages counters. Gson fills these counters from the same-named JSON fields.
 */
package com.weltezo.app.http.model;

import com.weltezo.core.http.model.HttpData;

import java.util.ArrayList;
import java.util.List;

/**
 *    desc   : 分页列表数据结构 {code, msg, data: {records, total, size, current, pages}}
 */
public class BaseHttpListData<T> extends HttpData<BaseHttpListData.ListData<T>> {

    public static class ListData<T> {

        private List<T> records;
        private int total;
        private int size;
        private int current;
        private int pages;

        public List<T> getRecords() {
            // A missing records array is replaced by an empty list that is kept, so getRecords
            // never returns null and repeated calls return the same list.
            if (records == null) {
                records = new ArrayList<>();
            }
            return records;
        }

        public int getTotal() {
            return total;
        }

        public int getSize() {
            return size;
        }

        public int getCurrent() {
            return current;
        }

        public int getPages() {
            return pages;
        }
    }
}
