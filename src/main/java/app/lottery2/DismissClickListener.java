/*
 * Closes the dialog whose button was clicked. The kind given at construction picks a branch, and
 * both branches end by calling dismiss() on the dialog that fired the click.
 */
package app.lottery2;

import android.content.DialogInterface;

import com.quanelin.dialog.OpenGuardDialog;
import com.quanelin.myframe.ui.fragment.room.FragmentOpenGuard;

public final class DismissClickListener implements DialogInterface.OnClickListener {

   /**
    * 0 takes the case 0 branch and any other value takes the default branch; the behaviour seen by
    * the user is the same dismiss either way.
    */
   public final int kind;

   @Override
   public void onClick(DialogInterface dialog, int which) {
      switch(this.kind) {
         default: {
            FragmentOpenGuard guard = FragmentOpenGuard.instance;
            dialog.dismiss();
            break;
         }
         case 0: {
            int defaultGuardType = OpenGuardDialog.DEFAULT_GUARD_TYPE;
            dialog.dismiss();
         }
      }

   }

   public DismissClickListener(int kind) {
      this.kind = kind;
   }
}
