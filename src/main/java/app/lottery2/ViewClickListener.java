/*
 * Handles row taps for several dialogs, with kind choosing what target is cast to. Kind 0 ignores
 * taps. Kind 1 opens a detail popup for a betting record. Kind 2 selects a guard product. Any
 * other kind resets a CreateLotteryDialog's game info for the tapped game.
 */
package app.lottery2;

import android.view.View;

import app.model7.BetRecord;
import app.model7.LotteryGameInfo;
import com.quanelin.dialog.OpenGuardDialog;
import com.quanelin.myframe.bean.room.ShopProduct;
import ui.adapter.ItemClickListener;

public final class ViewClickListener implements ItemClickListener {

   public final int kind;
   /**
    * Android's Dialog implements View.OnCreateContextMenuListener, so any dialog fits here; the
    * cast in each branch restores the real type.
    */
   public final View.OnCreateContextMenuListener target;

   @Override
   public void onItemClick(View v, int position) {
      switch(this.kind) {
      case 0:
         break;
      case 1: {
         LotteryRecordDialog recordDialog = (LotteryRecordDialog)this.target;
         BetRecord record = (BetRecord)recordDialog.records.get(position);
         // Only one detail popup at a time; it clears itself on dismiss
         if(recordDialog.popup == null) {
            recordDialog.popup = new LotteryDetailDialog(recordDialog.context, record);
            recordDialog.popup.setOnDismissListener(new DismissListener(1, recordDialog));
            recordDialog.popup.show();
         }
         break;
      }
      case 2: {
         OpenGuardDialog guardDialog = (OpenGuardDialog)this.target;
         // Taps rejected by isThrottled(300L) are ignored, and so is position -1.
         if(!guardDialog.uiHelper.isThrottled(300L) && position != -1) {
            // Only the tapped index is flagged. The goodsId assignment and the redraw sit inside
            // the loop, so they repeat once per guard, but the result is the same as running them
            // once.
            for(int index = 0; index < guardDialog.currentGuards.size(); ++index) {
               if(index == position) {
                  ((ShopProduct)guardDialog.currentGuards.get(index)).setFlag(true);
               } else {
                  ((ShopProduct)guardDialog.currentGuards.get(index)).setFlag(false);
               }

               guardDialog.goodsId = ((ShopProduct)guardDialog.currentGuards.get(position)).getId();
               ((ShopProduct)guardDialog.currentGuards.get(position)).getMonth();
               guardDialog.guardAdapter.notifyDataSetChanged();
            }
         }
         return;
      }
      default: {
         CreateLotteryDialog gameDialog = (CreateLotteryDialog)this.target;
         // An empty list or a negative position leaves the game info unchanged.
         if(gameDialog.items.size() != 0 && position >= 0) {
            gameDialog.lotteryInfo.reset(position, v, (LotteryGameInfo)gameDialog.items.get(position));
         }
         return;
      }
      }

   }

   public ViewClickListener(View.OnCreateContextMenuListener target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void onDataChanged() {
   }
}
