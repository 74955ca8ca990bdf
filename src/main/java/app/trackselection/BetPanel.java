/*
 * Adapts RecyclerView rows in one of two modes, fixed by which constructor runs: a settings list
 * (viewKind 0) or a room chat feed (viewKind 1). The four Object fields are cast differently per
 * mode, so every method first switches on viewKind before reading them. In chat mode each
 * message's getType() becomes the view type. onCreateViewHolder maps that type to a layout and
 * holder class, and onBindViewHolder casts the holder back to the same class. Both switches must
 * therefore list the same type codes with matching holder classes.
 */
package app.trackselection;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;

import app.context.AppContext;
import app.model6.MemberInfo2;
import app.model8.ActivityMessage;
import app.model8.BetRecord;
import app.model8.ChatMessage;
import app.model8.GiftMessage;
import app.model8.SystemMessage;
import app.model8.VoteMessage;
import app.marker.Placeholder;
import app.room.holder.LlViewHolder;
import app.room.holder.LlViewHolderB;
import app.room.holder.LlViewHolderC;
import app.room.holder.LlViewHolderD;
import app.room.holder.MessageClickListener;
import app.room.holder.MessageViewHolder;
import app.room.holder.PlainViewHolder;
import app.room.holder.RewardViewHolder;
import app.span.AsyncImageSpan;

public final class BetPanel extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 0: settings list rows, 1: room chat messages
    public final int viewKind;
    /**
     * Mode 0 holds the TrackSelectionDialog used to inflate rows and build their holders; mode 1
     * holds the Placeholder callback.
     */
    public final Object owner;
    /**
     * Mode 0 holds the Drawable[] of row icons; mode 1 holds the Activity used for inflation,
     * colors and drawables.
     */
    public final Object context;
    /**
     * Mode 0 holds a String[] of subtitles, all null at first so every subtitle starts hidden;
     * mode 1 holds the viewing member, whose id is compared against bet record user ids.
     */
    public final Object extras;
    /**
     * Mode 0 holds a String[] of row titles; mode 1 holds the ArrayList of ChatMessage, which
     * starts empty.
     */
    public final Object items;

    /**
     * Chat-mode constructor, which binds to an Activity, the viewing member and a callback.
     */
    public BetPanel(Activity activity, MemberInfo2 member, Placeholder callback) {
        this.viewKind = 1;
        this.context = activity;
        this.extras = member;
        this.owner = callback;
        this.items = new ArrayList<>();
    }

    /**
     * Settings-mode constructor. The subtitle array is sized to the names, and glyphs needs at
     * least names.length entries because binding indexes it by position.
     */
    public BetPanel(TrackSelectionDialog giftPanel, String[] names, Drawable[] glyphs) {
        this.viewKind = 0;
        this.owner = giftPanel;
        this.items = names;
        this.extras = new String[names.length];
        this.context = glyphs;
    }

    /**
     * Only stores the subtitle and does not notify the adapter, so a shown row picks up the text
     * only after it is rebound.
     */
    public final void setItemText(int index, String text) {
        ((String[]) extras)[index] = text;
    }

    /**
     * Settings rows use their position as the item id, and chat mode defers to the superclass.
     */
    @Override
    public final long getItemId(int position) {
        switch (viewKind){
            case 0:
                return position;
            default:
                return super.getItemId(position);
        }
    }

    /**
     * Returns the length of the title array in mode 0 or the message list size otherwise.
     */
    @Override
    public final int getItemCount() {
        switch (viewKind){
            case 0:
                return ((String[]) (this.items)).length;
            case 1:
            default:
                return ((ArrayList<?>) (this.items)).size();
        }
    }

    /**
     * Chat mode returns the message's own type code, for example 1 for a gift message, which later
     * selects LlViewHolder.
     */
    @Override
    public final int getItemViewType(int position) {
        switch (viewKind){
            case 1:
               return ((ChatMessage)  ((ArrayList<?>) (this.items)).get(position)).getType();
            case 0:
            default:
                return super.getItemViewType(position);
        }
    }

    /**
     * Builds a holder whose class must match the cast done in onBindViewHolder for the same mode
     * and type.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View item;
        switch (viewKind){
            case 0:
                TrackSelectionDialog e = (TrackSelectionDialog) this.owner;
                item = LayoutInflater.from(e.getContext())
                        .inflate(R.layout.exo_styled_settings_list_item, parent, false);
                // Settings rows use the dialog's context for inflation and hand the dialog to
                // ToastUtils.
                holder = new ToastUtils(e, item);
                break;
            case 1:
            default:
                Activity act = (Activity) this.context;
                MessageViewHolder mvh = null;
                // Types 14 and 108 share the system-message layout. Types 0, 1, 2, 107 and 101
                // each inflate the text layout but wrap it in a different holder class.
                switch (viewType) {
                    case 0:
                        item = LayoutInflater.from(act)
                                .inflate(R.layout.item_room_msg_text, parent, false);
                        mvh = new LlViewHolderD(item);
                        break;
                    case 1:
                        item = LayoutInflater.from(act)
                                .inflate(R.layout.item_room_msg_text, parent, false);
                        mvh = new LlViewHolder(item);
                        break;
                    case 2:
                        item = LayoutInflater.from(act)
                                .inflate(R.layout.item_room_msg_text, parent, false);
                        mvh = new LlViewHolderB(item);
                        break;
                    case 14:
                    case 108:
                        item = LayoutInflater.from(act)
                                .inflate(R.layout.item_room_msg_system, parent, false);
                        mvh = new PlainViewHolder(item);
                        break;
                    case 107:
                        item = LayoutInflater.from(act)
                                .inflate(R.layout.item_room_msg_text, parent, false);
                        mvh = new LlViewHolderC(item);
                        break;
                    case 101:
                        item = LayoutInflater.from(act)
                                .inflate(R.layout.item_room_msg_text, parent, false);
                        mvh = new RewardViewHolder(item);
                        break;
                }


                holder = mvh;
                break;
        }
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder rholder, final int position) {

        switch (viewKind){
            case 0:
                ToastUtils o = (ToastUtils) rholder;
                o.titleText.setText(((String[]) this.items)[position]);
                String subtitle;
                // A null subtitle hides the subtitle view, and a non-null one is shown as its
                // text.
                if ((subtitle = ((String[]) extras)[position]) == null) {
                    o.subtitleText.setVisibility(View.GONE);
                } else {
                    o.subtitleText.setText(subtitle);
                }

                Drawable icon;
                // A null icon hides the icon view; otherwise the drawable is shown.
                if ((icon = ((Drawable[]) this.context)[position]) == null) {
                    o.iconView.setVisibility(View.GONE);
                } else {
                    o.iconView.setImageDrawable(icon);
                }
                break;
            case 1:
            default:
                // The chat paths below append to the holder's builder instead of replacing its
                // text. Marking the holder non-recyclable keeps RecyclerView from pooling it for a
                // different message.
                rholder.setIsRecyclable(false);
                final ArrayList<ChatMessage> items = (ArrayList<ChatMessage>) this.items;
                final ChatMessage model = items.get(position);
                // Every chat row gets a click listener that carries this adapter, the bound
                // position and the message.
                rholder.itemView.setOnClickListener(new MessageClickListener(this, position, model));
                switch (((ChatMessage) items.get(position)).getType()) {
                    case 0:
                        Log.d("ViewType", "MSG_TEXT");
                        String messageTxt = model.getText();
                        LlViewHolderD d = (LlViewHolderD) rholder;
                        model.getSender().getNick_name();
                        // Plain text is appended after the sender in white, with the message type
                        // passed along to the holder.
                        d.appendMessage(model.getSender(), messageTxt, ((Activity) this.context).getResources().getColor(R.color.white), model.getType());

                        Drawable backgroud;
                        Activity act = (Activity) this.context;
                        // The officer check comes before the guard check, so a sender with officer
                        // 2 and guard type 2 gets the ui_cg_qp bubble. Any other sender gets
                        // bg_room_msg.
                        if(model.getType() == 0 && model.getSender().getOfficer()==2){
                            backgroud = act.getResources().getDrawable(R.mipmap.ui_cg_qp,null);

                        } else if ( model.getType() == 0 && model.getSender().getGuardType() == 2){

                            backgroud = act.getResources().getDrawable(R.mipmap.bg_guard_chat_bubble,null);
                        } else {
                            backgroud = act.getResources().getDrawable(R.drawable.bg_room_msg,null);
                        }
                        d.llView.setBackground(backgroud);
                        break;
                    case 2:
                        Log.d("ViewType", "MSG_POP_MSG");
                        // Items with type 2 must be VoteMessage instances, or this cast throws.
                        VoteMessage pop_msg = ((VoteMessage) ((ArrayList<ChatMessage>) this.items).get(position));
                        LlViewHolderB b = (LlViewHolderB) rholder;
                        model.getSender().getNick_name();
                        b.appendMessage(model.getSender(), pop_msg.getDesc(), ((Activity) this.context).getResources().getColor(R.color.white), model.getType());
                        Drawable vbackgroud;
                        Activity vact = (Activity) this.context;
                        if(model.getType()==1&&model.getSender().getOfficer()==2){
                            vbackgroud = vact.getResources().getDrawable(R.mipmap.ui_cg_qp,null);

                        }else if ( model.getType() == 1&&model.getSender().getGuardType()==2){

                            vbackgroud = vact.getResources().getDrawable(R.mipmap.bg_guard_chat_bubble,null);
                        }else {
                            vbackgroud = vact.getResources().getDrawable(R.drawable.bg_room_msg,null);
                        }
                        b.llView.setBackground(vbackgroud);
                        break;
                    case 1:
                        Log.d("ViewType", "MSG_GIFT");
                        // Items with type 1 must be GiftMessage instances, because the description
                        // and icon come from that class.
                        final GiftMessage msg_data = (GiftMessage) items.get(position);
                        LlViewHolder view = (LlViewHolder) rholder;


                        Drawable act_backgroud;
                        Activity act_e = (Activity) this.context;
                        if(model.getType() == 1&&model.getSender().getOfficer()==2){
                            act_backgroud = act_e.getResources().getDrawable(R.mipmap.ui_cg_qp,null);

                        } else if( model.getType() == 1&&model.getSender().getGuardType()==2){

                            act_backgroud = act_e.getResources().getDrawable(R.mipmap.bg_guard_chat_bubble,null);


                        } else {
                            act_backgroud = act_e.getResources().getDrawable(R.drawable.bg_room_msg,null);
                        }
                        view.llView.setBackground(act_backgroud);
                        model.getSender().getNick_name();
                        // Gift descriptions use the yellow gift color instead of white.
                        view.appendMessage(model.getSender(), msg_data.getDesc(), ((Activity) this.context).getResources().getColor(R.color.room_msg_color_yellow_gift), model.getType());

                        // The span loads the image from the gift's icon URL into contentView. It
                        // is attached to the appended text "gift", and the builder is set again so
                        // the span shows.
                        AsyncImageSpan gift_img = new AsyncImageSpan(view.contentView);
                        gift_img.url = msg_data.getIcon();
                        AnimationHelper.appendWithSpans(view.builder, "gift", gift_img);
                        view.contentView.setText(view.builder);
                        break;

                    case 107:
                        Log.d("ViewType", "MSG_VIEWER_JOIN");
                        Drawable j_backgroud;
                        Activity j_act = (Activity) this.context;
                        if (model.getType() == 5 && model.getSender().getOfficer() == 2) {
                            j_backgroud = j_act.getResources().getDrawable(R.mipmap.ui_cg_qp,null);

                        } else if ( model.getType() == 5 && model.getSender().getGuardType() == 2) {

                            j_backgroud = j_act.getResources().getDrawable(R.mipmap.bg_guard_chat_bubble,null);
                        } else {
                            j_backgroud = j_act.getResources().getDrawable(R.drawable.bg_room_msg,null);
                        }

                        LlViewHolderC c = (LlViewHolderC) rholder;
                        // The join notice is fixed text with leading spaces, appended after the
                        // sender's name.
                        String j_txt = "   进入了直播间";
                        model.getSender().getNick_name();
                        c.appendMessage(model.getSender(), j_txt, ((Activity) this.context).getResources().getColor(R.color.white), model.getType());
                        c.llView.setBackground(j_backgroud);
                        break;

                    case 14:
                    case 108:
                        Log.d("ViewType", "MSG_SYSTEM_MSG");
                        PlainViewHolder txt = (PlainViewHolder) rholder;
                        // Uses the message text when it is non-empty. Otherwise the message must
                        // be a SystemMessage and its description is used instead. Either way the
                        // text is prefixed with ten spaces.
                        String txt_desc = TextUtils.isEmpty(model.getText()) ? "          " + ((SystemMessage) model).getDesc() : "          " + model.getText();
                        // Creates the shared AppContext on first use so its context can resolve
                        // the system message color.
                        if (AppContext.instance == null)
                            AppContext.instance = new AppContext(6);
                        int sysColor = AppContext.instance.context.getResources().getColor(R.color.room_system_msg_color);
                        ForegroundColorSpan sysSpan = new ForegroundColorSpan(sysColor);
                        // Appends the text with a foreground color span and flags 0, then pushes
                        // the builder into the view.
                        txt.builder.append(txt_desc, sysSpan, 0);
                        txt.contentView.setText(txt.builder);
                        break;

                    case 101:
                        Log.d("ViewType", "MSG_CAIPIAO_ONE");
                        // Items with type 101 must be ActivityMessage instances; their BetRecord
                        // supplies the text and user id.
                        ActivityMessage rank_msg = ((ActivityMessage) ((ArrayList<ChatMessage>) this.items).get(position));
                        RewardViewHolder h = (RewardViewHolder) rholder;
                        BetRecord record = rank_msg.getData();
                        String record_msg = record.getMsg();

                        //中奖消息：自己中奖时显示祝贺文字，别人中奖时显示按钮
                        if (record_msg.contains("中奖")) {
                            // When the viewer's own id matches the winner, the text becomes a
                            // congratulation and only the reward icon shows. For another user's
                            // win only zjButton shows.
                            if (((MemberInfo2) this.extras).getId().equals(record.getUserId())) {
                                record_msg="恭喜您中奖啦，可打赏主播博得更多青睐哦~";
                                h.zjButton.setVisibility(View.GONE);
                                h.betButton.setVisibility(View.GONE);
                                h.rewardIcon.setVisibility(View.VISIBLE);
                            }else {
                                h.zjButton.setVisibility(View.VISIBLE);
                                h.betButton.setVisibility(View.GONE);
                                h.rewardIcon.setVisibility(View.GONE);
                            }
                        }else if (record_msg.contains("下注")){
                            //下注消息：不是自己且id不为2001时显示下注按钮
                            if (((MemberInfo2) this.extras).getId().equals(record.getUserId())||record.getId() == 2001) {
                                h.zjButton.setVisibility(View.GONE);
                                h.betButton.setVisibility(View.GONE);
                                h.rewardIcon.setVisibility(View.GONE);
                            }else {
                                h.zjButton.setVisibility(View.GONE);
                                h.betButton.setVisibility(View.VISIBLE);
                                h.rewardIcon.setVisibility(View.GONE);
                            }
                        }else {//其他消息
                            // Messages containing neither keyword show no controls.
                            h.zjButton.setVisibility(View.GONE);
                            h.rewardIcon.setVisibility(View.GONE);
                            h.betButton.setVisibility(View.GONE);
                        }

                        if (AppContext.instance == null)
                            AppContext.instance = new AppContext(6);
                        AppContext appContext = AppContext.instance;
                        // The final text, whether the server message or the congratulation that
                        // replaced it, is appended in the yellow room message color.
                        int color = appContext.context.getResources().getColor(R.color.room_msg_color_yellow);
                        ForegroundColorSpan span = new ForegroundColorSpan(color);
                        h.builder.append(record_msg,span,0);
                        h.contentView.setText(h.builder);
                        break;
                }
                break;
        }
    }
}
