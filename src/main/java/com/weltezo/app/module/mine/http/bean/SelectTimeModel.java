// SelectTimeModel: the start times (Data) and, for each, the end times after it (ChildData) of the time range picker.
package com.weltezo.app.module.mine.http.bean;

import java.util.ArrayList;
import java.util.List;

import lib.base.app.data.enums.TimeEnums;

public class SelectTimeModel {

    /**
     * Builds the whole picker tree on each call: start codes run from 1 to 48, and each start gets
     * end codes from start+1 through 49. Start 1 therefore has 48 ends and start 48 has only 49,
     * so the tree holds 1176 end entries in total.
     */
    public static List<Data> build() {
        List<Data> list = new ArrayList<>();
        for (int start = 1; start <= 48; start++) {
            List<Data.ChildData> children = new ArrayList<>();
            // Starting at start + 1 keeps every end strictly after its start, so no empty range
            // can be picked.
            for (int end = start + 1; end <= 49; end++) {
                children.add(new Data.ChildData(end));
            }
            list.add(new Data(start, children));
        }
        return list;
    }

    public static class Data {
        private final int code;
        private final List<ChildData> children;

        public Data(int code, List<ChildData> children) {
            this.code = code;
            this.children = children;
        }

        public int getCode() {
            return code;
        }

        public String getTime() {
            // Takes the text from TimeEnums.timeOf for this code. toString returns the same text,
            // so a widget that shows objects through toString displays the time.
            return TimeEnums.timeOf(code);
        }

        public List<ChildData> getChildren() {
            return children;
        }

        @Override
        public String toString() {
            return getTime();
        }

        public static class ChildData {
            private final int code;

            public ChildData(int code) {
                this.code = code;
            }

            public int getCode() {
                return code;
            }

            public String getTime() {
                return TimeEnums.timeOf(code);
            }

            @Override
            public String toString() {
                return getTime();
            }
        }
    }
}
