// Stand-in for SectionedRecyclerViewAdapter's SectionParameters, under the name this app's copy uses.
package io.github.luizgrp.sectionedrecyclerviewadapter;

public final class SectionParams {
    final int itemLayout;
    final int headerLayout;

    private SectionParams(Builder builder) {
        this.itemLayout = builder.itemLayout;
        this.headerLayout = builder.headerLayout;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private int itemLayout;
        private int headerLayout;

        public Builder itemLayout(int layoutId) {
            this.itemLayout = layoutId;
            return this;
        }

        public Builder headerLayout(int layoutId) {
            this.headerLayout = layoutId;
            return this;
        }

        public SectionParams build() {
            return new SectionParams(this);
        }
    }
}
