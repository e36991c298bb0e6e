// TimeEnums: the 48 half-hour slots of a day (id 1..48) the weekly hours are made of.
package lib.base.app.data.enums;

import java.util.Locale;

public final class TimeEnums {
    private TimeEnums() {
    }

    // Time point k (1..49) is (k - 1) half hours after midnight.
    public static String timeOf(int code) {
        int minutes = (code - 1) * 30;
        return String.format(Locale.ROOT, "%02d:%02d", minutes / 60, minutes % 60);
    }

    public static final class TimeSlot {
        private static final TimeSlot[] VALUES = new TimeSlot[48];

        static {
            for (int i = 0; i < VALUES.length; i++) {
                VALUES[i] = new TimeSlot(i + 1);
            }
        }

        private final int id;

        private TimeSlot(int id) {
            this.id = id;
        }

        public static TimeSlot[] values() {
            return VALUES.clone();
        }

        public int getId() {
            return id;
        }

        public String getStartTime() {
            return timeOf(id);
        }

        public String getEndTime() {
            return timeOf(id + 1);
        }
    }
}
