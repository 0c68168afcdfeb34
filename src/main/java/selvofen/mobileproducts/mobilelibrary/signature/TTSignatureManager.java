/*
 * An Android screen that shows an optional title and legal text, collects a hand-drawn signature
 * and returns the outcome to the caller as a "tranResp" extra. initViews reads the launching
 * intent's extras to set texts, colours, button labels, the scroll rule and whether the clear
 * button shows, then adds a SignaturePadView. Pad callbacks toggle the signed flag, and scroll and
 * layout listeners set scrolledToEnd. Accept checks both flags before it returns the Base64
 * signature with RESULT_OK. Cancel, decline and back all finish with RESULT_CANCELED and a short
 * message.
 */
package selvofen.mobileproducts.mobilelibrary.signature;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.signaturepad.SignatureListener;
import SelvoFen.signaturepad.SignaturePadView;
import SelvoFen.activation.Logger2;
import SelvoFen.crypto2.StringUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

import selvofen.mobileproducts.mobilelibrary.R;

public class TTSignatureManager extends Activity implements SignatureListener {
   private Button cancelButton;
   private Button clearButton;
   private Button acceptButton;
   private Button declineButton;

   private ScrollView scrollView;

   private SignaturePadView signaturePadView;

   /**
    * Read from the REQUIRESCROLL extra, false when absent; when false, accept never waits on
    * scrolledToEnd.
    */
   private boolean requiresScroll;
   /**
    * Set true by checkScrolledToBottom, only when scrolling is required, or by checkContentFits
    * when the text fits; nothing sets it back to false.
    */
   private boolean scrolledToEnd;
   /**
    * Changes only through the pad's captured and cleared callbacks.
    */
   private boolean signed;

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      requestWindowFeature(Window.FEATURE_NO_TITLE);
      setContentView(R.layout.activity_collect_signature);

      initViews();
      bindButtons();
   }

   @Override
   public void onSignatureCaptured() {
      signed = true;
   }

   @Override
   public void onSignatureCleared() {
      signed = false;
   }

   /**
    * Maps null to an empty string so TextView.setText never receives null; other text passes
    * through the "%s" format unchanged.
    */
   @Nonnull
   private String formatText(String text) {
      return text == null ? "" : String.format(Locale.getDefault(), "%s", text);
   }

   private void onAcceptClick(View view) {
      submitSignature();
   }

   private void onCancelClick(View view) {
      cancelSignature();
   }

   private void onClearClick(View view) {
      clearSignature();
   }

   private void onDeclineClick(View view) {
      declineSignature();
   }

   /**
    * Gate order matters: the unread disclaimer is reported before a missing signature, so a signed
    * but unread form still only gets a toast.
    */
   private void submitSignature() {
      String message = null;

      if (requiresScroll && !scrolledToEnd) {
         message = "Please read full disclaimer text";
      } else if (signed) {
         byte[] signBytes = signaturePadView.getBytes();

         Intent resultIntent = new Intent();
         // Null bytes from the pad still finish the screen, but with RESULT_CANCELED and
         // "SIGNATURE FAILED" instead of XML.
         if (signBytes != null) {
            String base64 = Base64.encodeToString(signaturePadView.getBytes(), Base64.DEFAULT);

            // The message depends on the button label: the default "Accept" (any case) gives USER
            // ACCEPTED, while a custom ACCEPTTEXT such as "Agree" gives SIGNATURE CAPTURED.
            if ("ACCEPT".equalsIgnoreCase(acceptButton.getText().toString())) {
               resultIntent.putExtra("tranResp",
                  "<TRANRESP><RESPTYPE>INTERACTIVEGETSIGRESP</RESPTYPE><TRANSUCCESS>TRUE</TRANSUCCESS>" +
                     "<TRANRESPMESSAGE>USER ACCEPTED</TRANRESPMESSAGE><SIGDATA>" + base64 + "</SIGDATA></TRANRESP>");
            } else {
               resultIntent.putExtra("tranResp",
                  "<TRANRESP><RESPTYPE>INTERACTIVEGETSIGRESP</RESPTYPE><TRANSUCCESS>TRUE</TRANSUCCESS>" +
                     "<TRANRESPMESSAGE>SIGNATURE CAPTURED</TRANRESPMESSAGE><SIGDATA>" + base64 + "</SIGDATA></TRANRESP>");
            }

            setResult(Activity.RESULT_OK, resultIntent);
         } else {
            resultIntent.putExtra("tranResp", "SIGNATURE FAILED");
            setResult(Activity.RESULT_CANCELED, resultIntent);
         }

         // The return skips the toast below; only the two validation branches leave a message to
         // show.
         finish();
         return;
      } else {
         message = "Please sign inside of the signature box";
      }

      Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
   }

   private void cancelSignature() {
      finishWithMessage("USER CANCELLED");
   }

   private void clearSignature() {
      signaturePadView.clear();
   }

   private void declineSignature() {
      finishWithMessage("USER DECLINED");
   }

   private void setTextViewText(int resId, String text) {
      ((TextView) findViewById(resId)).setText(formatText(text));
   }

   /**
    * Shared by cancel, decline and back, so the caller always gets RESULT_CANCELED with the given
    * text.
    */
   private void finishWithMessage(String message) {
      // No signature was captured
      Intent resultIntent = new Intent();
      resultIntent.putExtra("tranResp", message);
      this.setResult(Activity.RESULT_CANCELED, resultIntent);

      this.finish();
   }

   private void bindButtons() {
      acceptButton.setOnClickListener(this::onAcceptClick);
      clearButton.setOnClickListener(this::onClearClick);
      cancelButton.setOnClickListener(this::onCancelClick);
      declineButton.setOnClickListener(this::onDeclineClick);
   }

   /**
    * Fires on every scroll change of the scroll view.
    */
   private void checkScrolledToBottom() {
      // Check whether the bottom of the content has been scrolled to; only counts when scrolling is required
      View contentView = scrollView.getChildAt(0);

      // Exact equality means the view is at its lowest position: content bottom 1500 with a 700
      // viewport matches only at scrollY 800.
      if (contentView.getBottom() == (scrollView.getHeight() + scrollView.getScrollY())) {
         if (requiresScroll) {
            scrolledToEnd = true;
         }
      }
   }

   private void checkContentFits() {
      // A positive diff means the content is shorter than the viewport: 800 - 700 = 100 marks it
      // read. Equal heights give 0 and also mark it read.
      int diff = (scrollView.getMeasuredHeight() - scrollView.getChildAt(0).getHeight());

      // check whether there's room for legal information without scrolling
      if (diff >= 0) {
         // No scrolling is required
         scrolledToEnd = true;
      }
   }

   /**
    * Must run before bindButtons, which uses the button fields assigned here.
    */
   private void initViews() {
      cancelButton = findViewById(R.id.btnCancel);
      clearButton = findViewById(R.id.btnClear);
      acceptButton = findViewById(R.id.btnAccept);
      declineButton = findViewById(R.id.btnDecline);

      scrollView = findViewById(R.id.ScrollView);

      Intent extras = getIntent();

      // With no intent, the XML layout defaults stay and requiresScroll remains false.
      if (extras != null) {

         String displayTitleText = extras.getStringExtra("DISPLAYTITLE");
         boolean usingDisplayTitle = !(StringUtils.isBlank(displayTitleText));

         // INVISIBLE hides the title but keeps its space in the layout.
         if (!usingDisplayTitle) {
            findViewById(R.id.tvDisplayTitle).setVisibility(View.INVISIBLE);
         } else {
            setTextViewText(R.id.tvDisplayTitle, displayTitleText);
         }

         String displayTitleTextColor = extras.getStringExtra("TITLECOLOR");

         // A colour given without a leading hash, such as "1A2B3C", becomes "#1A2B3C" before
         // parsing.
         if (!StringUtils.isBlank(displayTitleTextColor)) {
            if (!displayTitleTextColor.startsWith("#")) {
               displayTitleTextColor = "#" + displayTitleTextColor;
            }
         }

         // Blank or unparseable colours end in this catch, which logs the problem and falls back
         // to black.
         try {
            ((TextView) findViewById(R.id.tvDisplayTitle)).setTextColor(Color.parseColor(displayTitleTextColor));
         } catch (Exception e) {
            // title color could not be set from the passed in data, set the default color for the TextView
            Logger2.logHandledException(99, "TTSignatureManager.setupScreen()", "Unable to set display title text color");
            ((TextView) findViewById(R.id.tvDisplayTitle)).setTextColor(Color.parseColor("#000000"));
         }

         String legalText = extras.getStringExtra("LEGALTEXT");

         setTextViewText(R.id.tvLegalText, legalText);

         String legalTextColor = extras.getStringExtra("LEGALTEXTCOLOR");


         if (!StringUtils.isBlank(legalTextColor)) {
            if (!legalTextColor.startsWith("#")) {
               legalTextColor = "#" + legalTextColor;
            }
         }

         // Same fallback as for the title, except the legal text defaults to red.
         try {
            ((TextView) findViewById(R.id.tvLegalText)).setTextColor(Color.parseColor(legalTextColor));
         } catch (Exception e) {
            // text color could not be set from the passed in data, set the default color of the TextView
            Logger2.logHandledException(99, "TTSignatureManager.setupScreen()", "Unable to set legal text text color");
            ((TextView) findViewById(R.id.tvLegalText)).setTextColor(Color.parseColor("#FF0000"));
         }

         String acceptText = extras.getStringExtra("ACCEPTTEXT");
         if (StringUtils.isBlank(acceptText)) {
            acceptText = "Accept";
         }
         // Buttons are TextViews, so the shared helper sets their labels.
         setTextViewText(R.id.btnAccept, acceptText);

         String declineText = extras.getStringExtra("DECLINETEXT");
         if (StringUtils.isBlank(declineText)) {
            declineText = "Decline";
         }
         setTextViewText(R.id.btnDecline, declineText);

         requiresScroll = extras.getBooleanExtra("REQUIRESCROLL", false);

         String scrollPrompt = extras.getStringExtra("SCROLLPROMPT");
         setTextViewText(R.id.tvScrollPrompt, scrollPrompt);

         String titleLocation = extras.getStringExtra("TITLELOCATION");

         // "NONE" hides the title even when DISPLAYTITLE supplied text.
         if (!StringUtils.isBlank(titleLocation)) {
            if ("NONE".equals(titleLocation)) {
               findViewById(R.id.tvDisplayTitle).setVisibility(View.INVISIBLE);
            }
         }

         // Defaults to shown; GONE also removes the button's space.
         boolean showClearButton = extras.getBooleanExtra("SHOWCLEARBUTTON", true);
         clearButton.setVisibility(showClearButton ? View.VISIBLE : View.GONE);
      }
      // Both listeners may set scrolledToEnd: scrolling to the bottom, or a layout pass in which
      // the content fits without scrolling.
      scrollView.getViewTreeObserver().addOnScrollChangedListener(this::checkScrolledToBottom);
      scrollView.getViewTreeObserver().addOnGlobalLayoutListener(this::checkContentFits);

      // The activity is both the context and the SignatureListener passed to the pad.
      signaturePadView = new SignaturePadView(this, null, this);

      RelativeLayout sig = findViewById(R.id.sig);
      sig.addView(signaturePadView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
   }

   @Override
   public void onBackPressed() {
      // The cancelled result is set before super runs so the caller sees "USER CANCELLED" rather
      // than a result with no extra.
      finishWithMessage("USER CANCELLED");

      super.onBackPressed();
   }
}
