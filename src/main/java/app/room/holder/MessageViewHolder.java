/*
 * Base holder for room chat rows: it finds the tv_content text view and renders a message into it
 * as optional level, guard and officer icons, a coloured nickname and a coloured body. All of
 * these are appended to one SpannableStringBuilder kept per holder. Subclasses call findView after
 * the base constructor to fetch their extra views.
 */
package app.room.holder;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fdjskt.lmxeye.rnwaqr.R;

import app.trackselection.AnimationHelper;

import app.model8.UserInfo;

import app.ui.span.IconSpanBuilder;
import anim.AnimUtil;
import app.context.AppContext;

public abstract class MessageViewHolder extends RecyclerView.ViewHolder {

    public final TextView contentView;

    /**
     * Holds the same view as ViewHolder.itemView; findView reads this field, so it is assigned
     * before the content lookup.
     */
    public final View itemView;
    public final Context context;
    /**
     * Shared by every appendMessage call and only ever appended to, so earlier text stays in front
     * unless a caller clears it first.
     */
    public final SpannableStringBuilder builder = new SpannableStringBuilder();

    public MessageViewHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
        // Applies LocaleUtil's large font scale to this context's configuration before any view is
        // read.
        app.trackselection.LocaleUtil.applyLargeFontScale(context, context.getResources().getConfiguration());
        this.itemView = itemView;
        contentView = (TextView) findView(R.id.tv_content);
    }

    /**
     * A null user produces only the body; icons come in the order level, guard, officer, each with
     * 5 dp before it and 2 dp after it.
     */
    public final void appendMessage(UserInfo user, String body, int color, int type) {
        SpannableStringBuilder builder = this.builder;
        Context context = this.context;
        if (user != null) {
            // getVipIcon returning 0 means no level icon; the level icon is set 27 dp wide with no
            // height given.
            int levelIconRes = AnimationHelper.getVipIcon(user.getUser_level());
            if (levelIconRes != 0) {
                IconSpanBuilder levelSpan = new IconSpanBuilder(context, levelIconRes);
                levelSpan.getConfig().width = Integer.valueOf(AnimUtil.dp(27f));
                levelSpan.getConfig().align = 1;
                levelSpan.getConfig().leftMargin = AnimUtil.dp(5f);
                levelSpan.getConfig().rightMargin = AnimUtil.dp(2f);
                AnimationHelper.appendWithSpans(builder, "level", levelSpan);
            }
        }
        if (user != null && user.getGuardType() != 0) {
            // Guard type 1 picks the silver icon and type 2 the gold one, both drawn at 15 by 15
            // dp.
            IconSpanBuilder guardSpan = user.getGuardType() == 1 ? new IconSpanBuilder(context, R.mipmap.ic_guard_silver) : (user.getGuardType() == 2 ? new IconSpanBuilder(context, R.mipmap.ic_guard_gold) : null);
            guardSpan.getConfig().width = Integer.valueOf(AnimUtil.dp(15f));
            guardSpan.getConfig().height = Integer.valueOf(AnimUtil.dp(15f));
            guardSpan.getConfig().align = 1;
            guardSpan.getConfig().leftMargin = AnimUtil.dp(5f);
            guardSpan.getConfig().rightMargin = AnimUtil.dp(2f);
            AnimationHelper.appendWithSpans(builder, "guard", guardSpan);
        }

        if (user != null && user.getOfficer() != 0) {
            IconSpanBuilder officerSpan = null;
            // Officer values 1 and 2 pick two different manager icons.
            if (user.getOfficer()==1){
                officerSpan = new IconSpanBuilder(context, R.mipmap.ic_room_manager);
            }else if (user.getOfficer()==2){
                officerSpan = new IconSpanBuilder(context, R.mipmap.ic_c_room_manager);
            }
            officerSpan.getConfig().width = Integer.valueOf(AnimUtil.dp(15f));
            officerSpan.getConfig().height = Integer.valueOf(AnimUtil.dp(15f));
            officerSpan.getConfig().align = 1;
            officerSpan.getConfig().leftMargin = AnimUtil.dp(5f);
            officerSpan.getConfig().rightMargin = AnimUtil.dp(2f);
            AnimationHelper.appendWithSpans(builder, "officer", officerSpan);
        }

        if (user != null) {
            String nick;
            // Types 107 and 22 show the raw nickname; every other type uses getNick_nameFormat.
            if (107 == type || 22 == type) {
                nick = user.getNick_name();
            } else {
                nick = user.getNick_nameFormat();
            }

            // AppContext is created on first use so the nickname colour can be read from its
            // resources.
            if (AppContext.instance == null) {
                AppContext.instance = new AppContext(6);
            }
            builder.append(nick, new ForegroundColorSpan(AppContext.instance.context.getResources().getColor(R.color.room_system_msg_color)), 0);
        }
        // The body keeps the caller's colour, and setText shows the whole accumulated builder.
        builder.append(body, new ForegroundColorSpan(color), 0);
        contentView.setText(builder);
    }

    public final View findView(int viewId) {
        return itemView.findViewById(viewId);
    }
}
