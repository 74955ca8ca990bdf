/*
 * A single holder class whose int kind selects one of many unrelated roles, each keeping its state
 * in the two untyped fields primary and secondary. The constructors fix each pairing. Kind 5 pairs
 * a TimestampAdjuster with a ByteReader for readSeekPosition, and kind 7 pairs a BitReader with a
 * TsExtractor for parseSection. Kind 16 keeps dialog settings in secondary for the setters and
 * showCircleDialog, and kind 9 wraps a parser with a key list. Each method casts the fields to the
 * types its role expects, so callers must only call methods that match the constructor they used.
 * The dialog and list callbacks branch on kind to decide which screen secondary holds and where to
 * go next.
 */
package app.ui.dialog;

import android.content.Intent;
import android.graphics.Path;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.collect.ImmutableList;
import com.quanelin.myframe.ui.activity.login.LoginActivity;
import com.quanelin.myframe.ui.activity.lottery.DreamLotteryActivity;
import com.quanelin.myframe.ui.activity.market.SellCoinActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.activity.setting.BindPhoneActivity;
import com.quanelin.myframe.ui.activity.start.CheckActivity;
import com.quanelin.myframe.ui.activity.webview.CustomerWebViewActivity;
import com.quanelin.myframe.ui.activity.withdrawal.WithdrawalActivity;
import com.quanelin.myframe.ui.fragment.game.LottertFragment;
import com.quanelin.myframe.ui.fragment.mine.MineFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalSelfFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.PersonFragment;

import app.model2.ButtonTheme;
import app.model2.MarkerStyle;
import app.model2.TextStyle;
import app.model6.AccountInfo;
import app.ui3.SavedState;
import android.graphics.PointF;
import app.geom.Bounds2;
import app.util.CommonUtils;
import app.betting.ui.CommonDialog;
import app.betting.ui.DialogCallback;
import app.adapter.MultiTypeAdapter;
import app.room.gift.RoomMessageView;
import app.core2.RoomHolder;
import app.model.HostBinding;
import app.presenter2.RecordPresenter;
import com.quanelin.myframe.ui.activity.room.MuteActivity;
import app.model8.ChatMessage;
import app.webview.ActionClickListener;
import app.common.ObjectFactory;
import app.common.StoragePaths;
import app.text.LineJoiner;
import app.graphics.PathCommands;
import app.insets.InsetsListener;
import app.insets.LocaleUtil;
import app.media.audio.EventRunnable;
import app.media.bytes.Bytes;
import checks.Checks;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import app.media.drm.DrmSession;
import app.media.extractor.BitReader;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import app.media.extractor.PayloadReader;
import extractor.TrackOutput;
import extractor.TrackOutputProvider;
import app.media.format.BalanceResponse;
import app.media.format.PlaybackListener;
import app.media.format.Ranked;
import app.media.hls.InputFactory;
import app.media.hls.ParserInput;
import app.media.hls.ParserProvider;
import app.media.manifest.FilterableManifest;
import app.media.metadata.EventMessage;
import app.media.seek.SearchResult;
import app.media.seeker.TimestampSeeker;
import app.media.ts.GuardRequest;
import app.media.ts.PackReader;
import app.media.ts.SectionConsumer;
import app.media.ts.SectionReader;
import app.media.ts.TrackIdGenerator;
import app.media.ts.TsExtractor;
import app.media.upstream.BetData;
import app.media.upstream.DataReader;
import app.media.util.ByteReader;
import app.media.util.FlagSet;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import app.util.Intrinsics;
import app.media.util.TimestampAdjuster;
import util.Util;
import recycler.BaseRecyclerAdapter;
import app.recycler.ItemClickListener;
import app.recycler.ListCallback;
import app.text.StringFunctions;
import app.ui.builder.DialogBuilder;
import app.ui.circle.CircleDialog;
import recharge.AppLaunchClickListener;
import reedsolomon.GenericGF;
import reedsolomon.GenericGFPoly;

import app.main.res.R;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Implements ten callback and reader interfaces so one instance can be passed wherever its role is
 * needed; most interface methods work only for one particular kind.
 */
public final class MultiTypeHolder implements PayloadReader, SectionConsumer, BetData, ParserProvider,
        InsetsListener, TimestampSeeker, DialogCallback, ObjectFactory,
        ListCallback,
        ItemClickListener {
    /**
     * kind picks the role; primary and secondary hold that role's state and are cast on every use,
     * so their real types depend on which constructor ran.
     */
    public int kind;
    public Object primary, secondary;

    /**
     * Stores only the kind; extra is ignored and both fields stay null until set directly.
     */
    public MultiTypeHolder(int kind, int extra) {
        this.kind = kind;
    }

    /**
     * Stores both objects as given; the next constructor does the same with the arguments in
     * another order.
     */
    public MultiTypeHolder(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public MultiTypeHolder(Object secondary, Object primary, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Kind 18. Commas become spaces so that a space-delimited split, like the one buildPath
     * applies to primary, also separates comma-delimited values; e.g. "10,20" becomes "10 20".
     */
    public MultiTypeHolder(String colorString) {
        kind = 18;
        this.primary = StringFunctions.contains(colorString, ",") ?
                StringFunctions.replace(colorString, ",", " ") : colorString;
    }

    /**
     * Kind 0. Builds a SparseArray holding only the ids listed in keyList, added in keyList order.
     */
    public MultiTypeHolder(FlagSet keyList, SparseArray<AnalyticsListener.EventTime> set) {
        kind = 0;
        primary = keyList;
        SparseArray<AnalyticsListener.EventTime> setResult = new SparseArray<>(keyList.size());
        for (int i = 0; i < keyList.size(); i++) {
            int id = keyList.get(i);
            AnalyticsListener.EventTime idSet = set.get(id);
            // getClass() throws NullPointerException when set lacks a listed id, so every id in
            // keyList must have an entry in set.
            idSet.getClass();
            setResult.append(id, idSet);
        }
        secondary = setResult;
    }

    /**
     * Kind 17, with an empty SparseArray in secondary.
     */
    public MultiTypeHolder(ViewGroup viewGroup) {
        kind = 17;
        primary = viewGroup;
        secondary = new SparseArray<>();
    }

    /**
     * Kind 19; primary must be a Constructor with no parameters for newInstance2 to work.
     */
    public MultiTypeHolder(Object constructor) {
        this(19, 0);
        kind = 19;
        primary = constructor;
    }

    /**
     * Kind 2; the HashSet is the DrmSession listener set that notifyError snapshots, clears and
     * notifies.
     */
    public MultiTypeHolder() {
        kind = 2;
        primary = new HashSet<>();
    }

    /**
     * Kind 1; postToHandler posts events onto this handler when it is non-null.
     */
    public MultiTypeHolder(Handler streamThreadHandler, PlaybackListener loadControl) {
        kind = 1;
        primary = streamThreadHandler;
        this.secondary = loadControl;
    }

    /**
     * Kind 16 builds dialog settings in secondary. Any other value sets up the stream pair used by
     * serialize: the DataOutputStream in secondary writes into the ByteArrayOutputStream in
     * primary, which starts with 512 bytes of capacity.
     */
    public MultiTypeHolder(int dummy) {
        kind = dummy;
        if (dummy != 16) {
            primary = new ByteArrayOutputStream(512);
            secondary = new DataOutputStream((ByteArrayOutputStream) primary);
        } else {
            SavedState savedState = new SavedState();
            secondary = savedState;

            // The setters below never create dispatchTask, so it is made here; onItemChildClick
            // writes its flags right after construction.
            savedState.dispatchTask = new ButtonTheme();
        }
    }

    /**
     * Kind 15; the list starts with the constant polynomial 1 over field.
     */
    public MultiTypeHolder(GenericGF field) {
        kind = 15;
        primary = field;
        ArrayList<GenericGFPoly> polys = new ArrayList<>();
        secondary = polys;
        polys.add(new GenericGFPoly(field, new int[]{1}));
    }

    /**
     * Delegates to the single-argument form; the int only gives a distinct signature.
     */
    public MultiTypeHolder(TimestampAdjuster timestampAdjuster, int dummy) {
        this(timestampAdjuster);
        kind = 5;
    }


    /**
     * Kind 5: readSeekPosition converts stream clock values with primary and uses secondary as its
     * peek buffer, which writeTerminator also resets.
     */
    public MultiTypeHolder(TimestampAdjuster timestampAdjuster) {
        kind = 5;
        primary = timestampAdjuster;
        secondary = new ByteReader();
    }

    /**
     * Kind 6; there is one TrackOutput slot per caption format, and initCaptionTracks fills the
     * slots in list order.
     */
    public MultiTypeHolder(List<Ranked> closedCaptionFormats) {
        kind = 6;
        primary = closedCaptionFormats;
        secondary = new TrackOutput[closedCaptionFormats.size()];
    }

    /**
     * Kind 7; the 4-byte BitReader holds one program entry at a time while parseSection decodes
     * it.
     */
    public MultiTypeHolder(TsExtractor tsExtractor) {
        kind = 7;
        secondary = tsExtractor;
        primary = new BitReader(new byte[4], 2);
    }

    /**
     * Kind 29, for onItemClick's message menu: secondary is the view and primary the message the
     * menu is about.
     */
    public MultiTypeHolder(RoomMessageView malayRoomMessageView, ChatMessage fneeGateChallenge) {
        kind = 29;
        secondary = malayRoomMessageView;
        primary = fneeGateChallenge;
    }

    /**
     * Kind 20, with both fields left null.
     */
    public MultiTypeHolder(LineJoiner trigonometricHelper) {
        this(20, 0);
        kind = 20;
    }

    /**
     * Needs the kind 0 layout. Returns the entry copied for colorId and throws
     * NullPointerException when that id was not in keyList.
     */
    public final AnalyticsListener.EventTime getField(int colorId) {
        AnalyticsListener.EventTime idSet = ((SparseArray<AnalyticsListener.EventTime>) secondary).get(colorId);
        idSet.getClass();
        return idSet;
    }

    /**
     * Reads bit flagIndex of the FlagSet in primary (kind 0).
     */
    public final boolean isFlagSet(int flagIndex) {
        return ((FlagSet) primary).flags.get(flagIndex);
    }

    /**
     * Does nothing for any kind.
     */
    @Override
    public void init(TimestampAdjuster timestampAdjuster, TrackOutputProvider extractorOutput, TrackIdGenerator idGenerator) {

    }

    /**
     * Kind 6. For each caption format in order, it takes the next track id, opens a track of type
     * 3, builds that track's format and keeps the output in slot i. nextId must run before trackId
     * is read, and checkInitialized is called before each read from the generator.
     */
    public final void initCaptionTracks(TrackOutputProvider extractorOutput, TrackIdGenerator idGenerator) {
        for (int i = 0; i < ((TrackOutput[]) secondary).length; i++) {
            idGenerator.nextId();
            idGenerator.checkInitialized();
            TrackOutput output = extractorOutput.track(idGenerator.trackId, 3);
            Ranked closedCaptionFormat = ((List<Ranked>) primary).get(i);

            String mimeType = closedCaptionFormat.mimeType;
            // checkArgument receives a false condition unless the mime type is one of the two CEA
            // caption types, and its message names the offending type.
            Checks.checkArgument("application/cea-608".equals(mimeType)
                            || "application/cea-708".equals(mimeType),
                    "Invalid closed caption mime type provided: " + mimeType);
            String formatId = closedCaptionFormat.id;
            // A format without its own id takes the generator's current formatId.
            if (formatId == null) {
                idGenerator.checkInitialized();
                formatId = idGenerator.formatId;
            }
            // Only id, mime type, selection flags, language, channel and init data are carried
            // into the new format.
            BalanceResponse formatBuilder = new BalanceResponse();
            formatBuilder.id = formatId;
            formatBuilder.mimeType = mimeType;
            formatBuilder.selectionFlags = closedCaptionFormat.selectionFlags;
            formatBuilder.language = closedCaptionFormat.language;
            formatBuilder.channel = closedCaptionFormat.channel;
            formatBuilder.initData = closedCaptionFormat.initData;
            output.format(new Ranked(formatBuilder));
            ((TrackOutput[]) secondary)[i] = output;
        }
    }

    @Override
    public BetData createDelegate() {
        // Wraps the delegate from primary in a new kind 9 holder that keeps the same key list, so
        // manifests it parses are filtered the same way.
        return new MultiTypeHolder(9, ((ParserProvider) primary).createDelegate(), (List<String>) secondary);
    }

    @Override
    public BetData createReader(ParserInput input, InputFactory factory) {
        // Same as createDelegate, but wraps the reader built from input and factory.
        return new MultiTypeHolder(9, ((ParserProvider) primary).createReader(input, factory), (List<String>) secondary);
    }

    @Override
    public Object resolveUri(Uri uri, DataReader ioOperation) throws IOException {
        // Kind 9: primary does the parsing, and secondary is the list of keys.
        FilterableManifest dashManifest = (FilterableManifest) ((BetData) primary).resolveUri(uri, ioOperation);

        List keys = (List) this.secondary;
        // A null or empty key list returns the parsed manifest as is; otherwise copy(keys) builds
        // the manifest that is returned.
        return keys != null && !keys.isEmpty() ? (FilterableManifest) dashManifest.copy((List) this.secondary) : dashManifest;
    }

    @Override
    public void writeTerminator() {

        // Kind 5: discards what the shared reader held by resetting it to Util.EMPTY_BYTES with
        // that array's length.
        ByteReader categoryData = (ByteReader) this.secondary;
        byte[] terminatorData = Util.EMPTY_BYTES;

        categoryData.reset(terminatorData.length, terminatorData);
    }

    @Override
    public void parseSection(ByteReader payload) {
        // Kind 7. The first byte, the table id, must be 0; any other table is ignored.
        if (payload.readUnsignedByte() != 0) {
            return;
        }

        // The top bit of the second byte must be set, or the section is ignored.
        if ((payload.readUnsignedByte() & (1 << 7)) == 0) {
            return;
        }

        // Skips the six header bytes that follow those two, leaving the position at 8 within the
        // section.
        payload.skipBytes(6);
        // Each program entry is four bytes; e.g. with limit 20 and position 8, (20 - 8) / 4 gives
        // 3 entries.
        int programCount = (payload.limit - payload.position) / 4;
        for (int i = 0; i < programCount; i++) {
            // Copies one entry into the BitReader's 4-byte array and rewinds it: 16 bits of
            // program number, 3 skipped bits, then 13 bits of pid.
            payload.readBytes(((BitReader) primary).data, /* offset= */ 0, /* length= */ 4);
            ((BitReader) primary).setPosition(0);
            int programNumber = ((BitReader) primary).readBits(16);
            ((BitReader) primary).skipBits(3);
            // Program number 0 gets no reader; its 13 bits are skipped.
            if (programNumber == 0) {
                ((BitReader) primary).skipBits(13);
            } else {
                int pid = ((BitReader) primary).readBits(13);
                // A pid seen before keeps its existing reader, so a duplicate neither replaces it
                // nor raises pendingTables a second time.
                if (((TsExtractor) this.secondary).readers.get(pid) == null) {
                    ((TsExtractor) this.secondary).readers.put(
                            pid, new SectionReader(new GuardRequest((TsExtractor) this.secondary, pid)));
                    ((TsExtractor) this.secondary).pendingTables++;
                }
            }
        }
        // Unless the extractor's mode is 2, the reader for pid 0 is dropped once this table has
        // been read.
        if (((TsExtractor) this.secondary).mode != 2) {
            ((TsExtractor) this.secondary).readers.remove(/* key= */ 0);
        }
    }

    /**
     * Kind 16. The top text style is created on first use with an opaque ARGB default color, so a
     * color set on it earlier survives later calls.
     */
    public void setLabel(String txt, ActionClickListener clickListener) {
        SavedState state = (SavedState) secondary;
        if (state.topListeners == null) {
            state.topListeners = new TextStyle();
            state.topListeners.color = 0xFF464646;
        }

        state.topListeners.label = txt;
        // The label's click goes to the secondary listener slot; setPositiveButton fills the
        // primary slot.
        state.clickListeners.secondaryClickListener = clickListener;
    }

    /**
     * Kind 16; ensureStyle runs first because the bottom style must exist before its label is set.
     */
    public void setPositiveButton(String txt, View.OnClickListener clickListener) {
        ensureStyle();
        SavedState state = (SavedState) secondary;
        state.bottomListeners.label = txt;
        state.clickListeners.primaryClickListener = clickListener;
    }

    /**
     * Creates the bottom text style only once, so later calls keep any color a caller has set on
     * it.
     */
    public void ensureStyle() {
        SavedState state = (SavedState) secondary;
        if (state.bottomListeners == null) {
            state.bottomListeners = new TextStyle();
        }
    }

    /**
     * Kind 16; the message text goes into a MarkerStyle that is created on first use.
     */
    public void setMessage(String msg) {
        SavedState state = (SavedState) secondary;
        if (state.markerStyle == null) {
            state.markerStyle = new MarkerStyle();
        }

        state.markerStyle.tag = msg;
    }

    @Override
    public void onNegative() {
        // Every branch dismisses the CommonDialog in primary; only kind 26 also navigates, opening
        // WithdrawalActivity from the MineFragment in secondary.
        switch (kind) {
            case 21:
                ((CommonDialog) primary).dismiss();
                break;
            case 22:
                ((CommonDialog) primary).dismiss();
                break;
            case 23:
                ((CommonDialog) primary).dismiss();
                break;
            case 26:
                ((CommonDialog) primary).dismiss();
                ((MineFragment) secondary).startActivity(new Intent(((MineFragment) secondary)
                        .getActivity(), WithdrawalActivity.class));
                break;
            default://普通dialog、提现认证
                ((CommonDialog) primary).dismiss();
                break;
        }
    }

    @Override
    public void onPositive() {
        // kind decides what secondary is: 21 a LoginActivity, 22 a SellCoinActivity, 23 a
        // RoomMainActivity, 26 a MineFragment, and any other kind a WithdrawalSelfFragment.
        switch (kind) {

            // Kind 21 sends message 1 to the login handler before dismissing, unlike the other
            // branches, which dismiss first.
            case 21:
                ((LoginActivity) secondary).handler.sendEmptyMessage(1);
                ((CommonDialog) primary).dismiss();
                break;
            case 22:
                ((CommonDialog) primary).dismiss();
                ((SellCoinActivity) secondary).startActivity(new Intent(((SellCoinActivity) secondary), BindPhoneActivity.class));
                break;
            case 23:
                ((CommonDialog) primary).dismiss();
                ((RoomMainActivity) secondary).startActivity(new Intent((RoomMainActivity) secondary, DreamLotteryActivity.class));
                break;
            case 26:
                ((CommonDialog) primary).dismiss();
                ((MineFragment) secondary).startActivity(new Intent(((MineFragment) secondary).getActivity(), BindPhoneActivity.class));
                break;
            default://普通dialog、提现认证
                //没有手机认证，跳转手机认证页面

                ((CommonDialog) primary).dismiss();
                ((WithdrawalSelfFragment) secondary).startActivity(new Intent(((WithdrawalSelfFragment) secondary).getActivity(), BindPhoneActivity.class));
                break;
        }
    }

    /**
     * Each multipleList entry must be a numeric string, or parseInt throws. The bet summary is
     * recomputed before the list redraws. Kind 29 is the room admin's message menu: 禁言 mutes the
     * message's sender in the room, 禁言列表 opens the room's mute list.
     */
    @Override
    public void onItemClick(int position, View view, BaseRecyclerAdapter viewgroup) {
        // Kind 29 handles the menu and returns early. Every other kind treats primary as a
        // MultiTypeAdapter and secondary as a LottertFragment.
        if (kind == 29) {
            RoomMessageView messageView = (RoomMessageView) secondary;
            // Position 0 is the mute action; any other position opens MuteActivity from the view's
            // activity.
            if (position == 0) {
                HostBinding request = new HostBinding();
                // The request names the current room from RoomHolder.current and the user who sent
                // the message held in primary.
                request.setHostId(RoomHolder.current.getRoom_id());
                request.setBuserId(((ChatMessage) primary).getSender().getUser_id());
                RecordPresenter presenter = new RecordPresenter();
                // The presenter is bound to the message view before the request is sent.
                presenter.attachView(messageView);
                presenter.addBlacklist(request);
            } else {
                messageView.getActivity().startActivity(new Intent(messageView.getActivity(), MuteActivity.class));
            }
            return;
        }
        ((MultiTypeAdapter) primary).setSelectedPosition(position);
        ((LottertFragment) secondary).multiple =
                Integer.parseInt((String) ((LottertFragment) secondary).multipleList.get(position));
        ((LottertFragment) secondary).updateBetSummary(((LottertFragment) secondary).selectedBets);
        // For example, clicking an entry "5" has set multiple to 5 and marked that row selected
        // before this redraw of the adapter that was clicked.
        viewgroup.notifyDataSetChanged();
    }

    @Override
    public void onItemChildClick(int position, View v, BaseRecyclerAdapter adapter) {
        // Here primary is the list of AccountInfo rows and secondary the PersonFragment; the
        // clicked child's id picks the action for row position.
        switch (v.getId()) {
            case R.id.btn_al: {
                // Each copy action builds a fresh kind 16 holder for its confirmation dialog and
                // turns off its dispatchTask flags before any text is set.
                MultiTypeHolder bubbleDialog = new MultiTypeHolder(16);
                ((SavedState) bubbleDialog.secondary).dispatchTask.animated = false;
                ((SavedState) bubbleDialog.secondary).dispatchTask.enabled = false;
                bubbleDialog.setMessage("已复制" + ((List<AccountInfo>) primary).get(position).getAlipayAccount());
                // The listener receives this holder and the number 1; the btn_wx branch passes 0
                // instead.
                bubbleDialog.setPositiveButton("确定", new AppLaunchClickListener(this, 1));
                bubbleDialog.ensureStyle();
                ((SavedState) bubbleDialog.secondary).bottomListeners.color = ((PersonFragment) secondary).getResources().getColor(R.color.main_red);

                // The dialog is shown first, and the account text is copied to the clipboard
                // afterwards.
                bubbleDialog.showCircleDialog(((PersonFragment) secondary).getChildFragmentManager());
                CommonUtils.copyToClipboard(((PersonFragment) secondary).getActivity(), ((List<AccountInfo>) primary).get(position).getAlipayAccount());
                break;
            }
            case R.id.btn_wx: {
                MultiTypeHolder bubbleDialog = new MultiTypeHolder(16);
                ((SavedState) bubbleDialog.secondary).dispatchTask.animated = false;
                ((SavedState) bubbleDialog.secondary).dispatchTask.enabled = false;
                bubbleDialog.setMessage("已复制" + ((List<AccountInfo>) primary).get(position).getWechatAccount());
                bubbleDialog.setPositiveButton("确定", new AppLaunchClickListener(this, 0));
                bubbleDialog.ensureStyle();
                ((SavedState) bubbleDialog.secondary).bottomListeners.color = ((PersonFragment) secondary).getResources().getColor(R.color.main_red);

                bubbleDialog.showCircleDialog(((PersonFragment) secondary).getChildFragmentManager());
                CommonUtils.copyToClipboard(((PersonFragment) secondary).getActivity(), ((List<AccountInfo>) primary).get(position).getWechatAccount());
                break;
            }
            case R.id.btn_zx:
                String url = ((List<AccountInfo>) primary).get(position).getCustom_url();
                // A null or empty custom URL opens nothing, since TextUtils.isEmpty is true for
                // both.
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent(((PersonFragment) secondary).getActivity(), CustomerWebViewActivity.class);
                    // The URL is passed under the extra key "custom_url".
                    intent.putExtra("custom_url", url);
                    ((PersonFragment) secondary).startActivity(intent);
                }
                break;
        }
    }

    public final void postToHandler(DecoderCounters counters) {
        // the empty block only acquires and releases the counters' lock
        synchronized (counters) {
        }
        // Kind 1: with no handler the event is dropped; otherwise an EventRunnable built from this
        // holder, the counters and 0 runs on the handler's thread.
        if ((Handler) primary != null) {
            ((Handler) primary).post(
                    new EventRunnable(this,
                            counters, 0
                    ));
        }
    }

    @Override
    public LocaleUtil onApplyWindowInsets(View view, LocaleUtil insets) {
        // In this role, the builder's target is the sheet's BottomSheetBehavior rather than a
        // CircleDialog.
        BottomSheetBehavior behavior =
                (BottomSheetBehavior) ((DialogBuilder) primary).target;
        int bottomMargin = ((Bounds2) this.secondary).startA;
        // insetBottom and updatePeekHeight are private to the Material library's behaviour.
        try {
            java.lang.reflect.Field insetBottom = BottomSheetBehavior.class.getDeclaredField("insetBottom");
            insetBottom.setAccessible(true);
            // Sets the behavior's bottom inset to the system bottom inset, then has it recompute
            // its peek height with false passed.
            insetBottom.setInt(behavior, insets.impl.getSystemInsets().bottom);
            java.lang.reflect.Method updatePeekHeight = BottomSheetBehavior.class.getDeclaredMethod("updatePeekHeight", boolean.class);
            updatePeekHeight.setAccessible(true);
            updatePeekHeight.invoke(behavior, false);
        } catch (ReflectiveOperationException e) {
            // A missing field or method, or a failed call, surfaces as IllegalStateException
            // instead of being ignored.
            throw new IllegalStateException(e);
        }

        // The insets are returned just as they were received.
        return insets;
    }

    /**
     * Needs a holder from the int constructor with a value other than 16. The output is the scheme
     * bytes, a 0 byte, the value bytes (empty when null), a 0 byte, then duration and eventId as
     * 8-byte big-endian longs, then messageData. E.g. scheme "ab", a null value and 3 data bytes
     * give 2 + 1 + 0 + 1 + 8 + 8 + 3 = 23 bytes.
     */
    public byte[] serialize(EventMessage eventMessage) {

        ((ByteArrayOutputStream) primary).reset();
        // The buffer in primary was reset just above, so each call returns only this message;
        // writeBytes keeps only the low 8 bits of each char.
        try {
            ((DataOutputStream) secondary).writeBytes(eventMessage.scheme);
            ((DataOutputStream) secondary).writeByte(0);
            String id = eventMessage.value != null ? eventMessage.value : "";
            ((DataOutputStream) secondary).writeBytes(id);
            ((DataOutputStream) secondary).writeByte(0);
            ((DataOutputStream) secondary).writeLong(eventMessage.duration);
            ((DataOutputStream) secondary).writeLong(eventMessage.eventId);
            ((DataOutputStream) secondary).write(eventMessage.messageData);
            ((DataOutputStream) secondary).flush();

            return ((ByteArrayOutputStream) primary).toByteArray();
        } catch (IOException e) {
            // An IOException is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final SearchResult readSeekPosition(ExtractorInput input, long targetSampleTimeUs)
            throws IOException {
        // Kind 5. Peeks at the input without consuming it and scans for pack headers whose clock,
        // adjusted by primary, brackets targetSampleTimeUs.
        long inputPosition = input.getPosition();

        // The window is at most 20000 bytes, fewer near the end of input; e.g. with 5000 bytes
        // left the window is 5000 bytes.
        int bytesToSearch = (int) Math.min(20000L, input.getLength() - inputPosition);
        ((ByteReader) this.secondary).reset(bytesToSearch);
        input.peekFully(((ByteReader) this.secondary).data, /* offset= */ 0, bytesToSearch);

        ByteReader buffer = (ByteReader) this.secondary;
        // This value marks that no pack clock has been found yet; a readScr result equal to it is
        // treated as having no clock.
        long foundSampleTimeUs = -9223372036854775807L;
        int foundSamplePosition = -1;
        int startOfLastPacketPosition = -1;
        while (true) {
            // Fewer than 4 bytes left ends the scan. If an earlier pack was at or below the
            // target, the result carries its time and the position after the last skipped packet,
            // with type -2; otherwise the result is NONE.
            if (buffer.limit - buffer.position < 4) {
                return foundSampleTimeUs != -9223372036854775807L
                        ? new SearchResult(foundSampleTimeUs, inputPosition + startOfLastPacketPosition, -2)
                        : SearchResult.NONE;
            }

            // Slides one byte at a time until the next four bytes, read as an int, equal 442.
            if (Bytes.peekInt(buffer.position, buffer.data) != 442) {
                buffer.skipBytes(1);
                continue;
            }

            // Skip the pack start code.
            buffer.skipBytes(4);
            long pcrValue = PackReader.readScr(buffer);
            // Packs without a usable clock leave the found values unchanged.
            if (pcrValue != -9223372036854775807L) {
                long pcrAdjustedTimeUs = ((TimestampAdjuster) this.primary).adjust(pcrValue);
                // The first pack past the target gives a type -1 result at the window start when
                // no earlier pack was found; otherwise the earlier pack's position is returned.
                if (pcrAdjustedTimeUs > targetSampleTimeUs) {
                    if (foundSampleTimeUs == -9223372036854775807L) {
                        return new SearchResult(pcrAdjustedTimeUs, inputPosition, -1);
                    } else {
                        return SearchResult.found(
                                inputPosition + foundSamplePosition);
                    }
                } else if (pcrAdjustedTimeUs + 100000L > targetSampleTimeUs) {
                    // A pack less than 100000 µs below the target counts as found. E.g. with a
                    // target of 5,000,000, a pack at 4,950,000 gives 5,050,000, which is over the
                    // target, while a pack at 4,850,000 gives 4,950,000 and is only recorded.
                    return SearchResult.found(inputPosition + buffer.position);
                }
                // Remembers this pack as the latest one at or before the target, and scanning
                // continues.
                foundSamplePosition = buffer.position;
                foundSampleTimeUs = pcrAdjustedTimeUs;
            }

            // Skips the rest of this pack; any shortfall in the window moves the position to
            // limit, so the next loop pass ends the scan.
            int limitWithoutMark = buffer.limit;
            skipPacket:
            {
                if (limitWithoutMark - buffer.position < 10) {
                    buffer.setPosition(limitWithoutMark);
                } else {
                    // Skips nine more header bytes; the low 3 bits of the next byte give the
                    // stuffing length, e.g. 0xFA gives 2.
                    buffer.skipBytes(9);
                    int pesHeaderStuffingBytesLength = buffer.readUnsignedByte() & 0x07;
                    if (buffer.limit - buffer.position
                            < pesHeaderStuffingBytesLength) {
                        buffer.setPosition(limitWithoutMark);
                    } else {
                        buffer.skipBytes(pesHeaderStuffingBytesLength);
                        if (buffer.limit - buffer.position
                                < 4) {
                            buffer.setPosition(limitWithoutMark);
                        } else {
                            // When 443 follows, the 2-byte length after it says how many bytes to
                            // skip; a length reaching past the window ends the scan.
                            if (Bytes.peekInt(buffer.position, buffer.data)
                                    == 443) {
                                buffer.skipBytes(4);
                                int systemHeaderLength = buffer.readUnsignedShort();
                                if (buffer.limit - buffer.position < systemHeaderLength) {
                                    buffer.setPosition(limitWithoutMark);
                                    break skipPacket;
                                }
                                buffer.skipBytes(systemHeaderLength);
                            }

                            // Then skips whole packets, each a 00 00 01 prefix plus a 2-byte
                            // length, with the jump clamped to the window. Skipping stops at 442,
                            // at 441, or at bytes without that prefix.
                            while (true) {
                                if (buffer.limit - buffer.position < 4) {
                                    break;
                                }

                                int startCode =
                                        Bytes.peekInt(buffer.position, buffer.data);
                                if (startCode == 442) {
                                    break;
                                } else if (startCode == 441) {
                                    break;
                                } else if (startCode >>> 8 != 1) {
                                    break;
                                }
                                buffer.skipBytes(4);
                                if (buffer.limit - buffer.position < 2) {
                                    buffer.setPosition(limitWithoutMark);
                                    break;
                                }
                                int packetLength = buffer.readUnsignedShort();
                                buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                            }
                        }
                    }
                }
            }
            // The next pack is searched for from here, and this spot is the position reported if
            // the window runs out.
            startOfLastPacketPosition = buffer.position;
        }
    }

    /**
     * Reads up to six numbers into x1, y1, x2, y2, x3, y3 in order; tokens after the sixth are
     * counted but not stored, and any missing value stays 0. Then applies the one command given,
     * absolute for upper case and relative for lower case, and moves currentPoint to the segment's
     * end.
     */
    public static void applyCommand(Path path, String command, StringTokenizer paramsTokenizer, PointF currentPoint) {
        float x1 = 0, y1 = 0, x2 = 0, y2 = 0, x3 = 0, y3 = 0;
        int i = 0;

        // A token that is not a number ends parsing there; its exception is swallowed, so that
        // value and all later ones keep 0.
        try {
            while (paramsTokenizer.hasMoreTokens()) {
                String s = paramsTokenizer.nextToken();
                if (!(s.length() == 0)) {
                    if (i == 0) x1 = Float.parseFloat(s);
                    if (i == 1) y1 = Float.parseFloat(s);
                    if (i == 2) x2 = Float.parseFloat(s);
                    if (i == 3) y2 = Float.parseFloat(s);
                    if (i == 4) x3 = Float.parseFloat(s);
                    if (i == 5) y3 = Float.parseFloat(s);
                    i++;
                }
            }
        } catch (Exception e) {

        }

        // Each command matches at most one branch; any other letter draws nothing and leaves
        // currentPoint alone.
        if (Intrinsics.areEqual(command, "M")) {
            path.moveTo(x1, y1);
            currentPoint.set(x1, y1);
        } else if (Intrinsics.areEqual(command, "m")) {
            path.rMoveTo(x1, y1);
            currentPoint.offset(x1, y1);
        }

        if (Intrinsics.areEqual(command, "L")) {
            path.lineTo(x1, y1);
            currentPoint.set(x1, y1);
        } else if (Intrinsics.areEqual(command, "l")) {
            path.rLineTo(x1, y1);
            currentPoint.offset(x1, y1);
        }

        if (Intrinsics.areEqual(command, "C")) {
            path.cubicTo(x1, y1, x2, y2, x3, y3);
            currentPoint.set(x3, y3);
        } else if (Intrinsics.areEqual(command, "c")) {
            path.rCubicTo(x1, y1, x2, y2, x3, y3);
            currentPoint.offset(x3, y3);
        }

        if (Intrinsics.areEqual(command, "Q")) {
            path.quadTo(x1, y1, x2, y2);
            currentPoint.set(x2, y2);
        } else if (Intrinsics.areEqual(command, "q")) {
            path.rQuadTo(x1, y1, x2, y2);
            currentPoint.offset(x2, y2);
        }

        // H and V take their single value from x1; e.g. with currentPoint at (10, 20), h with 5
        // draws to (15, 20) and sets x to 15.
        if (Intrinsics.areEqual(command, "H")) {
            path.lineTo(x1, currentPoint.y);
            currentPoint.x = x1;
        } else if (Intrinsics.areEqual(command, "h")) {
            path.rLineTo(x1, 0f);
            currentPoint.x += x1;
        }

        if (Intrinsics.areEqual(command, "V")) {
            path.lineTo(currentPoint.x, x1);
            currentPoint.y = x1;
        } else if (Intrinsics.areEqual(command, "v")) {
            path.rLineTo(0f, x1);
            currentPoint.y += x1;
        }

        // Closing the path leaves currentPoint where it was.
        if (Intrinsics.areEqual(command, "Z")) {
            path.close();
        } else if (Intrinsics.areEqual(command, "z")) {
            path.close();
        }
    }

    /**
     * Parses the string in primary once, caches the result in secondary and copies it into toPath;
     * later calls copy the cached Path even if primary has since changed.
     */
    public void buildPath(Path toPath) {
        Path cache = (Path) secondary;
        if (cache != null) {
            toPath.set(cache);
            return;
        }

        Path path = new Path();

        // Command letters come back as tokens of their own, so "M10 20L30 40" yields M, "10 20",
        // L, "30 40".
        StringTokenizer st = new StringTokenizer(
                (String) primary,
                "MLHVCSQRAZmlhvcsqraz",
                true
        );

        // Numbers before any command letter are applied with an empty command and so draw nothing.
        String previousCommand = "";
        // The pen position carried from one command to the next, for H and V.
        PointF currentPoint = new PointF(0f, 0f);

        while (st.hasMoreTokens()) {

            String segment = st.nextToken();

            if (segment.length() == 0) continue;

            // A command letter only updates previousCommand, except Z or z, which takes no numbers
            // and is therefore applied at once.
            if (PathCommands.COMMANDS.contains(segment)) {

                if (Intrinsics.areEqual(segment, "Z") ||
                        Intrinsics.areEqual(segment, "z")) {

                    applyCommand(
                            path,
                            segment,
                            new StringTokenizer("", ""),
                            currentPoint
                    );
                }

                previousCommand = segment;
                continue;
            }

            // A number segment uses the latest command, so several groups after one letter each
            // repeat that command.
            applyCommand(
                    path,
                    previousCommand,
                    new StringTokenizer(segment, " "),
                    currentPoint
            );
        }

        secondary = path;

        toPath.set(path);
    }

    /**
     * Runs only when external storage reports the mounted state. primary is a file name under
     * StoragePaths.baseDir, and secondary is the CheckActivity passed to installApk; any exception
     * from that call is swallowed.
     */
    public final void openStoredFile() {
        if (!Environment.getExternalStorageState().equals("mounted")) {
            return;
        }
        File file = new File(StoragePaths.baseDir + (String) primary);
        try {
            CheckActivity.installApk((CheckActivity) secondary, file);
        } catch (Exception e) {
        }
    }

    /**
     * Kind 2. Clears secondary, snapshots and then empties the listener set, and calls onError on
     * each listener in the snapshot with 1 when isFinal and 3 otherwise. A null listener makes
     * getClass throw NullPointerException.
     */
    public final void notifyError(Exception error, boolean isFinal) {
        this.secondary = null;
        ImmutableList<DrmSession> listenersCopy = ImmutableList.copyOf((Set<DrmSession>) this.primary);
        ((Set) this.primary).clear();
        ListIterator<DrmSession> i = listenersCopy.listIterator(0);
        while (i.hasNext()) {
            DrmSession listener = i.next();
            listener.getClass();
            listener.onError(isFinal ? 1 : 3, error);
        }
    }

    /**
     * Closes the CircleDialog that showCircleDialog stored in the builder's target, but only when
     * the builder, the dialog and its window exist and the dialog is showing.
     */
    public final void dismissIfShowing() {
        DialogBuilder obj =
                (DialogBuilder) this.primary;
        if (obj != null) {
            CircleDialog dialog = (CircleDialog) obj.target;
            if (dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing()) {
                ((CircleDialog) obj.target).close();
            }
        }
    }

    @Override
    public Object newInstance2(){
        try {
            return ((Constructor) primary).newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException(
                    "Failed to invoke " + (Constructor) primary + " with no args", e);
        } catch (InvocationTargetException e) {
            // Expected if the constructor throws.
            throw new RuntimeException(
                    "Failed to invoke " + (Constructor) primary + " with no args", e.getTargetException());
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Kind 16. Makes a new CircleDialog on every call from the settings in secondary. The builder
     * in primary is created on first use and keeps only the latest dialog, which dismissIfShowing
     * reads.
     */
    public void showCircleDialog(FragmentManager fm) {
        if (((DialogBuilder) this.primary) == null) {
            this.primary = new DialogBuilder(0);
        }
        DialogBuilder builder = (DialogBuilder) this.primary;
        SavedState params = (SavedState) this.secondary;
        CircleDialog dialog = new CircleDialog();
        dialog.params = params;
        Bundle bundle = new Bundle();
        // The settings also go into the arguments under "circle:params", which Android keeps when
        // it recreates the fragment.
        bundle.putParcelable("circle:params", params);
        dialog.setArguments(bundle);
        builder.target = dialog;
        ((CircleDialog) ((DialogBuilder) this.primary).target).show(fm, "circleDialog");
    }

}
