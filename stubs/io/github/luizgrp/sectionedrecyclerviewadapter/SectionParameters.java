// Stand-in for SectionedRecyclerViewAdapter's SectionParameters.
package io.github.luizgrp.sectionedrecyclerviewadapter;

public final class SectionParameters {
    final int itemResourceId;
    /**
     * 0 means no header here; the library keeps these layout ids as nullable Integers.
     */
    final int headerResourceId;

    private SectionParameters(Builder builder) {
        this.itemResourceId = builder.itemResourceId;
        this.headerResourceId = builder.headerResourceId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private int itemResourceId;
        private int headerResourceId;

        public Builder itemResourceId(int layoutId) {
            this.itemResourceId = layoutId;
            return this;
        }

        public Builder headerResourceId(int layoutId) {
            this.headerResourceId = layoutId;
            return this;
        }

        public SectionParameters build() {
            return new SectionParameters(this);
        }
    }
}
