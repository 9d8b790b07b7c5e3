package app.ui.util;

import android.view.ViewTreeObserver;

import com.app.blink.utils.ReadMoreTextView;

public class ReadMoreLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final ReadMoreTextView textView;

   public ReadMoreLayoutListener(ReadMoreTextView textView) {
      this.textView = textView;
   }

   @Override
   public void onGlobalLayout() {
      // Removes itself first so it runs only once, even if refreshText triggers another layout
      // pass.
      this.textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      ReadMoreTextView view = this.textView;
      try {
         // trimLines 0 ends the visible text after the first line. A positive value ends it after
         // line trimLines, but only when the text has that many lines. Otherwise maxWidth is
         // -1.
         int trimLines = view.trimLines;
         if (trimLines == 0) {
            view.maxWidth = view.getLayout().getLineEnd(0);
         } else if (trimLines > 0 && view.getLineCount() >= view.trimLines) {
            view.maxWidth = view.getLayout().getLineEnd(view.trimLines - 1);
         } else {
            view.maxWidth = -1;
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
      this.textView.refreshText();
   }
}
