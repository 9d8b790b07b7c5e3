/*
 * Plain mutable holder of two image strings, a video string and two flags, read and written only
 * through getters and setters with no checks or derived values.
 */
package com.app.blink.ui.productdetail.model;

/*
 Model class for a product media item (image or video).
 */
public final class ProductMediaModel {

   /**
    * The three strings start empty rather than null, so each getter returns "" on a new instance
    * until a setter stores something else, null included.
    */
   private String smallImage = "";
   private String largeImage = "";
   private String videoUrl = "";

   /**
    * Both flags start false, so a new item counts as an unselected, non-video entry until set.
    */
   private boolean isVideo;
   private boolean isSelected;

   public final String getLargeImage() {
      return largeImage;
   }

   public final void setLargeImage( String largeImage ) {

      this.largeImage = largeImage;
   }

   public final boolean isSelected() {
      return isSelected;
   }

   public final void setSelected( boolean isSelected ) {
      this.isSelected = isSelected;
   }

   public final String getSmallImage() {
      return smallImage;
   }

   public final void setSmallImage( String smallImage ) {

      this.smallImage = smallImage;
   }

   public final String getVideoUrl() {
      return videoUrl;
   }

   public final void setVideoUrl( String videoUrl ) {

      this.videoUrl = videoUrl;
   }

   public final boolean isVideo() {
      return isVideo;
   }

   public final void setVideo( boolean isVideo ) {
      this.isVideo = isVideo;
   }
}
