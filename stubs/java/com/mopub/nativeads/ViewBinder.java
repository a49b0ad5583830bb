// Stand-in for MoPub's ViewBinder: built and handed to the renderer, never read.
package com.mopub.nativeads;

public class ViewBinder {

    /**
     * The stub drops each id given; MoPub's builder keeps them in ViewBinder.
     */
    public static class Builder {

        public Builder(int layoutId) {
        }

        public Builder mainImageId(int id) {
            return this;
        }

        public Builder iconImageId(int id) {
            return this;
        }

        public Builder titleId(int id) {
            return this;
        }

        public Builder textId(int id) {
            return this;
        }

        public Builder privacyInformationIconImageId(int id) {
            return this;
        }

        public Builder callToActionId(int id) {
            return this;
        }

        public ViewBinder build() {
            return new ViewBinder();
        }
    }
}
