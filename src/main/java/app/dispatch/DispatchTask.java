/*
 * Runs one of many small deferred actions picked by an integer kind, with the inputs carried in
 * two untyped slots, target and argument, which each case casts to the types it expects. A caller
 * builds the task with the kind and both objects and passes it to whatever runs Runnables; run
 * then switches on kind and acts on the objects it was given. The kinds cover a name lookup,
 * applying a player's playback update, delivering a player message, analytics and video events,
 * session preacquisition, progressive seek maps, received RTSP messages, surface swaps, image
 * callbacks, cache file writes, dialog layout, login, device reporting and room banner animations.
 * All shared state lives in the objects handed in; the task keeps only its three final fields, and
 * objects of the wrong type for a kind fail with a ClassCastException inside run.
 */
package app.dispatch;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Surface;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.estudio.oss_dns_resolver_v1.data.logic.dns.DNSResolver;
import com.estudio.oss_dns_resolver_v1.data.logic.dns.DnsCallback;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.collect.ImmutableList;
import com.opensource.svgaplayer.SVGAImageView;
import com.quanelin.dialog.OpenGuardDialog;
import com.quanelin.myframe.ui.activity.login.LoginActivity;
import com.quanelin.myframe.ui.widget.room.RoomCaipiaoZJViewC;
import com.quanelin.myframe.ui.widget.room.RoomGiftBulletinViewC;
import com.quanelin.myframe.ui.widget.room.RoomWheelBulletinViewC;

import fdjskt.lmxeye.rnwaqr.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rtsp.PendingRequest;
import rtsp.RtpInfoParser;
import rtsp.RtspClient;
import rtsp.RtspFailure;
import rtsp.RtspHeaders;
import rtsp.RtspHeadersBuilder;
import rtsp.RtspMessageListener;
import rtsp.RtspMessageUtil;
import rtsp.SessionDescription;
import rtsp.SessionDescriptionParser;
import rtsp.SessionTiming;

import drm.SessionManager;
import drm.SessionReference;

import player.ComponentListener;
import player.ListenerEventTask;
import com.google.android.exoplayer2.Format;
import player.MediaSourceHolderSnapshot;
import player.ParsingException;
import com.google.android.exoplayer2.PlaybackException;
import player.PlaybackInfo;
import player.PlaybackInfoUpdate;
import player.PlayerImpl;
import player.PlayerMessage;
import player.PlaylistTimeline;
import com.google.android.exoplayer2.Timeline;

import spherical.SurfaceOutput;

import app.room.anim.ImageSource;
import app.room.anim.ResultCallback;

import checks.Checks;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableListMultimap;

import com.google.android.exoplayer2.extractor.SeekMap;
import extractor.UnseekableMap;

import response.DescribeResponse;

import analytics.AnalyticsCollector;
import analytics.ErrorEventTask;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import analytics.ListenerHolder;
import analytics.StringEventTask;

import cache.CacheConfig;

import app.model8.GiftMessage;
import app.model8.DataMessage;
import app.model8.ChatMessage;

import source.ProgressivePeriod;

import app.text.LineJoiner;

import transport.RtspSender;

import util.Formats;
import app.crash.Logger;
import util.ObjectChecks;
import util.PendingResult;

import app.room.anim.ResultCallback;

import support.Guard;

import com.google.android.exoplayer2.video.VideoSize;
import video.VideoEventDispatcher;

import media.UriLoader;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import login.LoginCallbacks;

import app.model.DeviceInfoRequest;
import app.model.LoginRequest;

import presenter.LoginPresenter;

import device.DeviceReporter;

import ui.Activities;

import report.DeviceReportHandler;
import report.ReportObserver;

import app.network.RetrofitClient;

import app.api.AppApi;

import app.room.gift.GiftBulletinAnimatorListener;
import app.room.gift.BulletinAnimatorListener;
import app.room.gift.CaipiaoAnimListener;

import app.user.UserManager;

/**
 * Immutable once built: the meaning of target and argument depends only on kind, so the code that
 * builds a task and the matching case in run must agree on both types.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the case in run; any value with no case of its own, such as 22, 24 or a negative
     * number, runs the default branch that restyles a list of views.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Stores the three values as given; nothing is checked until run casts them.
     */
    public DispatchTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Kind 0: target is the string to resolve and argument the callback; everything
                // else is left to the resolver.
                DNSResolver.resolve((String) target, (DnsCallback)argument);
                return;
            case 1: {
                PlayerImpl player = (PlayerImpl) target;
                PlaybackInfoUpdate update = (PlaybackInfoUpdate) argument;
                // Kind 1: each update acknowledges some pending operations, and the update is
                // applied only when the count reaches zero. For example, 3 pending and an update
                // carrying 2 acks leave 1, so this update only records its discontinuity and
                // reason below.
                player.pendingOperationAcks -= update.operationAcks;
                // Reasons are stored even when the apply is deferred, so the later update that
                // brings the count to zero reports them.
                if (update.positionDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason;
                    player.pendingDiscontinuity = true;
                }
                if (update.hasPlayWhenReadyChangeReason) {
                    player.pendingPlayWhenReadyChangeReason = update.playWhenReadyChangeReason;
                }
                if (player.pendingOperationAcks == 0) {
                    Timeline timeline = update.playbackInfo.timeline;
                    // Moving from a non-empty to an empty timeline resets the masking window index
                    // to -1 and its position to 0.
                    if (!player.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingWindowIndex = -1;
                        player.maskingWindowPositionMs = 0;
                    }
                    if (!timeline.isEmpty()) {
                        List timelines = Arrays.asList(((PlaylistTimeline) timeline).timelines);
                        // The playlist timeline must hold exactly one child timeline per media
                        // source holder, otherwise checkState throws; each holder then takes the
                        // child at its own index.
                        Checks.checkState(timelines.size() == player.mediaSourceHolders.size());
                        for (int i = 0; i < timelines.size(); i++) {
                            ((MediaSourceHolderSnapshot) player.mediaSourceHolders.get(i)).timeline = (Timeline) timelines.get(i);
                        }
                    }
                    // Keeps this value, and discontinuity stays false, unless a pending
                    // discontinuity actually changes the period or the position.
                    long positionUs = -9223372036854775807L;
                    boolean discontinuity = false;
                    if (player.pendingDiscontinuity) {
                        // A discontinuity counts only if the period id differs or the new
                        // discontinuity position differs from the current position; an identical
                        // one is dropped.
                        boolean changed = !update.playbackInfo.periodId.equals(player.playbackInfo.periodId) || update.playbackInfo.discontinuityPositionUs != player.playbackInfo.positionUs;
                        if (changed) {
                            // For an empty timeline or an ad period the position is used as is.
                            // Otherwise the period's offset in its window is added; a
                            // discontinuity at 2,000,000 us in a period that starts 5,000,000 us
                            // into the window gives 7,000,000 us.
                            if (timeline.isEmpty() || update.playbackInfo.periodId.isAd()) {
                                positionUs = update.playbackInfo.discontinuityPositionUs;
                            } else {
                                PlaybackInfo info = update.playbackInfo;
                                timeline.getPeriodByUid(info.periodId.periodUid, player.period);
                                positionUs = info.discontinuityPositionUs + player.period.positionInWindowUs;
                            }
                        }
                        discontinuity = changed;
                    }
                    // Cleared even when no change was found, so the flag does not carry into the
                    // next update.
                    player.pendingDiscontinuity = false;
                    player.updatePlaybackInfo(update.playbackInfo, 1, player.pendingPlayWhenReadyChangeReason, false, discontinuity, player.pendingDiscontinuityReason, positionUs, -1);
                }
                return;
            }
            case 2: {
                PlayerMessage message = (PlayerMessage) argument;
                try {
                    // takes the message monitor before delivering
                    synchronized (message) {}
                    try {
                        // Kind 2: the message is handed to its target on whatever thread runs this
                        // task.
                        message.target.handleMessage(message.type, message.payload);
                    } finally {
                        // Marked processed in finally, so this happens whether or not
                        // handleMessage throws.
                        message.markAsProcessed(true);
                    }
                    return;
                } catch (PlaybackException e) {
                    android.util.Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            }
            case 3: {
                // Kind 3: target is the text and argument a holder whose listener must be a
                // ComponentListener. The text is sent as event 1012, stamped with the collector's
                // current event time.
                ListenerHolder holder = (ListenerHolder) argument;
                String text = (String)target;
                ComponentListener listener = (ComponentListener) holder.listener;
                AnalyticsCollector listener1 = ((AnalyticsCollector) listener.player.analyticsCollector);
                EventTime eventTime = listener1.currentEventTime();
                listener1.sendEvent(eventTime, 1012, new StringEventTask(eventTime, text, 1));
                return;
            }
            case 4: {
                SessionReference reference = (SessionReference) target;
                Format format = (Format) argument;
                SessionManager manager = reference.manager;
                // Kind 4: a session is acquired only while the manager's prepareCount is non-zero
                // and the reference has not been released; otherwise the task does nothing.
                if (manager.prepareCount != 0 && !reference.released) {
                    Looper looper = manager.playbackLooper;
                    // getClass throws NullPointerException when the manager has no playback
                    // looper, before any session is acquired.
                    looper.getClass();
                    reference.session = manager.acquireSession(looper, reference.eventDispatcher, format, false);
                    // The reference is added to the preacquired collection only after its session
                    // field is set.
                    manager.preacquiredReferences.add(reference);
                }
                return;
            }
            case 5: {
                ProgressivePeriod period;
                period = (ProgressivePeriod) target;
                SeekMap seekMap = (SeekMap) argument;
                // When ICY headers are present, the period keeps an unseekable map instead of the
                // given one, but duration and seekability below are still read from the given map.
                period.seekMap = period.icyHeaders == null ? seekMap : new UnseekableMap(-9223372036854775807L);
                period.durationUs = seekMap.getDurationUs();
                // Live means the length is unknown and the map reports the duration
                // -9223372036854775807; dataType is then 7, otherwise 1.
                period.isLive = !period.isLengthKnown && seekMap.getDurationUs() == -9223372036854775807L;
                period.dataType = period.isLive ? 7 : 1;
                period.listener.onSourceInfoRefreshed(period.durationUs, seekMap.isSeekable(), period.isLive);
                // Preparation is finished only once; an already prepared period just gets the
                // refreshed source info.
                if (!period.prepared) {
                    period.maybeFinishPrepare();
                }
            }
            break;
            case 6: {
                // Kind 6: the throw after this call only ends the case for the compiler, which
                // cannot know that reject never returns.
                Guard.reject(((ListenerHolder) target).listener);
                // reject() does not return normally
                throw null;
            }

            case 7: {
                UriLoader loader = (UriLoader) target;
                Uri uri = (Uri) argument;
                // Kind 7: busy is cleared before load is called, so load sees the loader as not
                // busy.
                loader.busy = false;
                loader.load(uri);
            }
            break;

            case 8: {
                RtspMessageListener messageListener = (RtspMessageListener) target;
                // Kind 8: argument holds the lines of one received RTSP message, and target is the
                // listener whose client received it.
                List list = (List) argument;
                RtspClient rtspClient = (RtspClient) messageListener.client;
                RtspClient.logMessage(rtspClient, list);
                Pattern VALID_RESPONSE_STATUS_LINE = RtspMessageUtil.STATUS_LINE;
                // A first line that matches the status-line pattern marks a response; any other
                // first line is handled as a request sent by the server.
                if (VALID_RESPONSE_STATUS_LINE.matcher((CharSequence) list.get(0)).matches()) {
                    Matcher matcher = VALID_RESPONSE_STATUS_LINE.matcher((CharSequence) list.get(0));
                    Checks.checkArgument(matcher.matches());
                    // Group 1 of the status line is the numeric status code; a non-numeric value
                    // throws NumberFormatException out of run.
                    String group = matcher.group(1);
                    group.getClass();
                    int parseInt = Integer.parseInt(group);
                    int indexOf = list.indexOf("");
                    Checks.checkArgument(indexOf > 0);
                    RtspHeadersBuilder headersBuilder = new RtspHeadersBuilder();
                    headersBuilder.addLines(list.subList(1, indexOf));
                    RtspHeaders headers = new RtspHeaders(headersBuilder);
                    String body = new LineJoiner(RtspMessageUtil.LINE_SEPARATOR, 0).join(list.subList(indexOf + 1, list.size()));
                    // CSeq ties a response to its pending request; getClass throws
                    // NullPointerException if the header is absent.
                    String cseq = headers.first("CSeq");
                    cseq.getClass();
                    int parseInt2 = Integer.parseInt(cseq);
                    SparseArray sparseArray = rtspClient.pendingRequests;
                    PendingRequest request = (PendingRequest) sparseArray.get(parseInt2);
                    // A response whose CSeq matches no pending request is ignored. A matched one
                    // is removed before handling, so it cannot be matched twice.
                    if (request != null) {
                        sparseArray.remove(parseInt2);
                        int method = request.method;
                        try {
                            if (parseInt != 200) {
                                if (parseInt != 401) {
                                    // On 301 or 302 the state drops to 0 unless it is -1. The
                                    // client then sends method 2 again to the Location uri, whose
                                    // user info is split off and kept separately.
                                    if (parseInt == 301 || parseInt == 302) {
                                        if (rtspClient.state != -1) {
                                            rtspClient.state = 0;
                                        }
                                        String location = headers.first("Location");
                                        // Without a Location header the session fails and nothing
                                        // is resent.
                                        if (location == null) {
                                            rtspClient.sessionListener.onSessionFailed("Redirection without new location.", null);
                                            return;
                                        }
                                        Uri parse2 = Uri.parse(location);
                                        rtspClient.uri = RtspMessageUtil.withoutUserInfo(parse2);
                                        rtspClient.userInfo = RtspMessageUtil.userInfoOf(parse2);
                                        RtspSender sender = rtspClient.sender;
                                        Uri redirectUri = rtspClient.uri;
                                        sender.send(sender.buildRequest(2, rtspClient.sessionId, ImmutableMap.of(), redirectUri));
                                        return;
                                    }
                                } else if (rtspClient.userInfo != null && !rtspClient.receivedAuthRequest) {
                                    String headerName = RtspHeaders.canonicalName("WWW-Authenticate");
                                    ImmutableList values = headers.values.get(headerName);
                                    if (values.isEmpty()) {
                                        throw ParsingException.malformed("Missing WWW-Authenticate header in a 401 response.", null);
                                    }
                                    for (int i = 0; i < values.size(); i++) {
                                        rtspClient.authInfo = RtspMessageUtil.parseAuthentication((String) values.get(i));
                                        if (rtspClient.authInfo.mechanism == 2) {
                                            break;
                                        }
                                    }
                                    rtspClient.sender.retryLast();
                                    // Set after the retry, so a second 401 on this client falls
                                    // through to dispatchError.
                                    rtspClient.receivedAuthRequest = true;
                                    return;
                                }
                                // Any other non-200 status, or a 401 that cannot be answered,
                                // becomes a failure named from the method and the code; status 404
                                // gives the method name followed by " 404".
                                RtspClient.dispatchError(rtspClient, new RtspFailure(RtspMessageUtil.methodName(method) + " " + parseInt));
                            } else {
                                // On 200, methods 1, 3, 7, 8, 9, 11 and 12 need nothing more. A
                                // method outside 1 to 12 throws IllegalStateException, which the
                                // catch below does not handle.
                                switch (method) {
                                    case 1:
                                    case 3:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 11:
                                    case 12:
                                        break;
                                    case 2: {
                                        // The body is parsed as a session description, and the
                                        // listener receives it with the status code.
                                        SessionDescription description = SessionDescriptionParser.parse(body);
                                        messageListener.onDescribeResponse(new DescribeResponse(parseInt, 5, description));
                                        break;
                                    }
                                    case 4: {
                                        // The Public header lists the server's methods. If a
                                        // keep-alive monitor already exists nothing happens;
                                        // otherwise method 2 is sent when the list is empty or
                                        // contains 2, and the session fails when it does not.
                                        ImmutableList publicMethods = ImmutableList.copyOf(RtspMessageUtil.parsePublicHeader(headers.first("Public")));
                                        if (rtspClient.keepAliveMonitor != null) {
                                            break;
                                        }
                                        if (publicMethods.isEmpty() || publicMethods.contains(Integer.valueOf(2))) {
                                            RtspSender sender = rtspClient.sender;
                                            Uri describeUri = rtspClient.uri;
                                            sender.send(sender.buildRequest(2, rtspClient.sessionId, ImmutableMap.of(), describeUri));
                                            break;
                                        }
                                        rtspClient.sessionListener.onSessionFailed("DESCRIBE not supported.", null);
                                        break;
                                    }
                                    case 5:
                                        messageListener.onPauseResponse();
                                        break;
                                    case 6: {
                                        // A missing Range header falls back to the default timing.
                                        // A missing or unparsable RTP-Info header gives an empty
                                        // track list instead of a failure.
                                        String range = headers.first("Range");
                                        SessionTiming timing = range == null ? SessionTiming.DEFAULT : SessionTiming.parse(range);
                                        ImmutableList trackTimings;
                                        try {
                                            String rtpInfo = headers.first("RTP-Info");
                                            if (rtpInfo == null) {
                                                trackTimings = ImmutableList.of();
                                            } else {
                                                trackTimings = RtpInfoParser.parse(rtspClient.uri, rtpInfo);
                                            }
                                        } catch (ParsingException e) {
                                            trackTimings = ImmutableList.of();
                                        }
                                        messageListener.onPlayResponse(new RtspSender(parseInt, timing, trackTimings));
                                        break;
                                    }
                                    case 10: {
                                        String sessionHeader = headers.first("Session");
                                        String transportHeader = headers.first("Transport");
                                        // Both headers are required; either one missing raises a
                                        // ParsingException, which the outer catch reports.
                                        if (sessionHeader == null || transportHeader == null) {
                                            throw ParsingException.malformed("Missing mandatory session or transport header", null);
                                        }
                                        // Group 1 is the session id. Group 2, when present, must
                                        // parse as an integer, but its value is not kept.
                                        Matcher matcher2 = RtspMessageUtil.SESSION_HEADER.matcher(sessionHeader);
                                        if (!matcher2.matches()) {
                                            throw ParsingException.malformed(sessionHeader, null);
                                        }
                                        String group2 = matcher2.group(1);
                                        group2.getClass();
                                        String group3 = matcher2.group(2);
                                        if (group3 != null) {
                                            try {
                                                Integer.parseInt(group3);
                                            } catch (NumberFormatException e) {
                                                throw ParsingException.malformed(sessionHeader, e);
                                            }
                                        }
                                        // The state must not be -1. It becomes 1, and the session
                                        // id is stored before continueSetup runs so that call sees
                                        // the new id.
                                        Checks.checkState(rtspClient.state != -1);
                                        rtspClient.state = 1;
                                        rtspClient.sessionId = group2;
                                        rtspClient.continueSetup();
                                        break;
                                    }
                                    default:
                                        throw new IllegalStateException();
                                }
                            }
                        } catch (ParsingException e2) {
                            // A ParsingException from any status branch is reported through the
                            // client instead of leaving run.
                            RtspClient.dispatchError(rtspClient, new RtspFailure(e2));
                        }
                    }
                } else {
                    // A server request is parsed for method, uri, headers and CSeq; method, uri
                    // and body are only checked by parsing. This branch replies 405 to every
                    // request, carrying the request's CSeq and the client's user agent and session
                    // id.
                    Matcher matcher3 = RtspMessageUtil.REQUEST_LINE.matcher((CharSequence) list.get(0));
                    Checks.checkArgument(matcher3.matches());
                    String group4 = matcher3.group(1);
                    group4.getClass();
                    RtspMessageUtil.parseMethod(group4);
                    String group5 = matcher3.group(2);
                    group5.getClass();
                    Uri.parse(group5);
                    int indexOf2 = list.indexOf("");
                    Checks.checkArgument(indexOf2 > 0);
                    RtspHeadersBuilder headersBuilder2 = new RtspHeadersBuilder();
                    headersBuilder2.addLines(list.subList(1, indexOf2));
                    RtspHeaders requestHeaders = new RtspHeaders(headersBuilder2);
                    new LineJoiner(RtspMessageUtil.LINE_SEPARATOR, 0).join(list.subList(indexOf2 + 1, list.size()));
                    String requestCseq = requestHeaders.first("CSeq");
                    requestCseq.getClass();
                    int parseInt3 = Integer.parseInt(requestCseq);
                    RtspSender sender = rtspClient.sender;
                    RtspClient owner = (RtspClient) sender.owner;
                    String userAgent = owner.userAgent;
                    String sessionId = owner.sessionId;
                    RtspHeadersBuilder responseBuilder = new RtspHeadersBuilder(parseInt3, userAgent, sessionId);
                    RtspHeaders responseHeaders = new RtspHeaders(responseBuilder);
                    // The built headers must contain CSeq, otherwise checkArgument throws before
                    // anything is sent.
                    Checks.checkArgument(responseHeaders.first("CSeq") != null);
                    ImmutableList.Builder lines = new ImmutableList.Builder();
                    // Produces the status line "RTSP/1.0 405 Method Not Allowed".
                    lines.add(Formats.format("%s %s %s", "RTSP/1.0", 405, "Method Not Allowed"));
                    ImmutableListMultimap headerValues = responseHeaders.values;
                    Iterator iterator = headerValues.keySet().iterator();
                    // A header with several values is written once per value, each as "name:
                    // value".
                    while (iterator.hasNext()) {
                        String name = (String) iterator.next();
                        ImmutableList values = headerValues.get(name);
                        for (int i = 0; i < values.size(); i++) {
                            lines.add(Formats.format("%s: %s", name, values.get(i)));
                        }
                    }
                    // The first empty line ends the headers, as the parser above expects, and the
                    // second leaves the body empty.
                    lines.add("");
                    lines.add("");
                    ImmutableList response = lines.build();
                    RtspClient.logMessage(owner, response);
                    owner.channel.send(response);
                    // Keeps the sender's sequence counter at least one past the server's CSeq; a
                    // counter of 3 and a CSeq of 7 give 8.
                    sender.lastSequence = Math.max(sender.lastSequence, parseInt3 + 1);
                }
            }
            break;

            case 9: {
                // Kind 9: the pending result must be an ImageSource and argument a non-null
                // callback.
                PendingResult pending = (PendingResult) target;
                ((ResultCallback) argument).onResult((ImageSource) pending.result());
            }
            break;

            case 10: {
                // Kind 10: argument is the dispatcher and target the text, sent as event 1019 with
                // the collector's current event time.
                VideoEventDispatcher dispatcher = (VideoEventDispatcher) argument;
                String text = (String)target;
                AnalyticsCollector listener4 = (AnalyticsCollector) ((ComponentListener) dispatcher.listener).player.analyticsCollector;
                EventTime eventTime = listener4.currentEventTime();
                listener4.sendEvent(eventTime, 1019, new StringEventTask(eventTime, text, 0));
            }
            break;

            case 11: {
                VideoEventDispatcher dispatcher = (VideoEventDispatcher) target;
                VideoSize dimensions = (VideoSize) argument;
                PlayerImpl player = ((ComponentListener) dispatcher.listener).player;
                // Kind 11: the size is stored on the player before event 25 goes out, so any
                // listener that reads videoSize sees the new value.
                player.videoSize = dimensions;
                ListenerEventTask event = new ListenerEventTask(7, dimensions);
                player.listeners.sendEvent(25, event);
            }
            break;

            case 12: {
                VideoEventDispatcher dispatcher = (VideoEventDispatcher) target;
                Exception exc = (Exception) argument;
                // Kind 12: the exception is sent as event 1030 through the player's analytics
                // collector.
                AnalyticsCollector listener3 = (AnalyticsCollector) ((ComponentListener) dispatcher.listener).player.analyticsCollector;
                EventTime eventTime2 = listener3.currentEventTime();
                listener3.sendEvent(eventTime2, 1030, new ErrorEventTask(eventTime2, exc, 0));
            }
            break;

            case 13: {
                SurfaceOutput output = (SurfaceOutput) target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) argument;
                SurfaceTexture surfaceTexture2 = output.texture;
                Surface surface = output.surface;
                // Kind 13: a new Surface wraps the given texture and is set as the video output of
                // every listener's player. The old texture and surface are released only after
                // that, so no player is left pointing at a released surface.
                Surface surface2 = new Surface(surfaceTexture);
                output.texture = surfaceTexture;
                output.surface = surface2;
                // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
                // meanwhile do not break the loop.
                for (ComponentListener next : (CopyOnWriteArrayList<ComponentListener>) output.listeners) {
                    next.player.setVideoOutput(surface2);
                }
                if (surfaceTexture2 != null) {
                    surfaceTexture2.release();
                }
                if (surface != null) {
                    surface.release();
                }
            }
            break;

            case 14:{
                // Kind 14: target is the image source and argument the view it is bound to.
                SVGAImageView.bindVideoItem((SVGAImageView)argument,(ImageSource)target);
            }
            break;

            case 15:{
                ResultCallback callback = (ResultCallback)target;
                ImageSource entity = (ImageSource)argument;
                // Kind 15: a null callback is skipped, so the source is simply dropped.
                if(callback != null){
                    callback.onResult(entity);
                }
            }
            break;

            case 16: {
                String cacheKey = (String)target;
                byte[] bytes = (byte[])argument;
                StringBuilder str = new StringBuilder();
                // Kind 16: the directory is created unless it is exactly "/". The path is the
                // directory string followed directly by the key and ".svga", so "/cache/" and key
                // "ab" give "/cache/ab.svga", while a directory without a trailing separator runs
                // into the key.
                if (!ObjectChecks.areEqual(CacheConfig.directory, "/")) {
                    File directory = new File(CacheConfig.directory);
                    if (!directory.exists()) {
                        directory.mkdirs();
                    }
                }
                File file2 = new File(str.append(CacheConfig.directory).append(cacheKey).append(".svga").toString());
                File file;
                try {
                    // The file is created only if it does not exist; the stream below overwrites
                    // an existing file either way.
                    if (!file2.exists()) {
                        file = file2;
                    } else {
                        file = null;
                    }
                    if (file != null) {
                        file.createNewFile();
                    }
                    try (FileOutputStream out = new FileOutputStream(file2)) {
                        out.write(bytes);
                    }
                } catch (final Exception e) {
                    // Any failure while creating or writing deletes the file, so no partial data
                    // is left under that name.
                    file2.delete();
                }
            }
            break;
            case 17:{
                OpenGuardDialog dIalog = (OpenGuardDialog)target;
                View view = (View)argument;
                View parent = (View) view.getParent();
                // Kind 17: the content view's parent must have CoordinatorLayout params whose
                // behavior is a BottomSheetBehavior, otherwise the casts throw.
                dIalog.bottomSheetBehavior = (BottomSheetBehavior) ((CoordinatorLayout.LayoutParams) parent.getLayoutParams()).getBehavior();
                dIalog.bottomSheetBehavior.setBottomSheetCallback(dIalog.sheetCallback);
                // Peek height is three quarters of the display height, multiplied before the
                // integer division: 1920 px gives 1440.
                dIalog.bottomSheetBehavior.setPeekHeight(dIalog.getActivity().getWindowManager().getDefaultDisplay().getHeight() * 3 / 4);
                // Color 0 makes the parent's background fully transparent.
                parent.setBackgroundColor(0);
            }
            break;

            case 18: {
                LoginCallbacks callbacks = (LoginCallbacks) argument;
                String str = (String)target;
                // Kind 18: target is the token; the account comes from the login activity and the
                // request goes to its presenter.
                LoginRequest request = new LoginRequest();
                LoginActivity loginActivity = callbacks.activity;
                request.setAccount(loginActivity.account);
                request.setToken(str);
                loginActivity.presenter.loginByPhone(request);
            }
            break;

            case 19: {
                String identifier = (String)target;
                android.util.DisplayMetrics displayMetrics = (android.util.DisplayMetrics)argument;
                String str2 = Build.VERSION.RELEASE;
                // Kind 19: getRealMetrics fills the DisplayMetrics passed as argument, and the
                // width and height are read from it right after.
                Activities.activityOf(DeviceReporter.context).getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
                int width = displayMetrics.widthPixels;
                int height = displayMetrics.heightPixels;
                DeviceInfoRequest info = DeviceReporter.deviceInfo;
                info.setWidth(width);
                info.setHeight(height);
                info.setIdentifier(identifier);
                info.setChannel(DeviceReporter.channel);
                // The two populate calls run after width, height, identifier and channel are set
                // and before the OS version.
                info.populateDefaults();
                info.populateExtras();
                info.setOsVersion(str2);
                DeviceReportHandler handler = DeviceReporter.handler;
                // getClass throws NullPointerException if the handler is null, before any request
                // is made.
                handler.getClass();
                // Without a Retrofit instance the device info is filled in but not sent.
                if (RetrofitClient.getRetrofit() != null) {
                    RetrofitClient.getRetrofit().create(AppApi.class).registerDevice(info).subscribe(new ReportObserver(handler, 0));
                }
            }
            break;
            case 20:{
                RoomCaipiaoZJViewC mRoomCaipiaoZJViewC = (RoomCaipiaoZJViewC)target;
                DataMessage msg = (DataMessage)argument;
                // Kind 20: the banner alternates white fixed text with yellow values. Each value
                // goes through htmlText first, so characters such as < or & show up as text.
                mRoomCaipiaoZJViewC.messageView.setText(Html.fromHtml("<font color='#ffffff'>恭喜玩家</font>"+
                        "<font color='#ffff00'>"+htmlText(msg.getData().getNickName())+"</font>"+
                        "<font color='#ffffff'>在</font>"+
                        "<font color='#ffff00'>"+htmlText(msg.getData().getLotteryName())+"</font>"+
                        "<font color='#ffffff'>一举赢得</font>"+
                        "<font color='#ffff00'>"+htmlText(msg.getData().getPrize())));
                // The animator set is built once per view and reused. It slides the view from
                // -Checks.widthOf(view) to 0 on translationX over 1200 ms, decelerating, and each
                // later message restarts the same set.
                if(mRoomCaipiaoZJViewC.animatorSet == null){
                    ObjectAnimator moveIn = ObjectAnimator.ofFloat(mRoomCaipiaoZJViewC,
                            "translationX", -Checks.widthOf(mRoomCaipiaoZJViewC), 0f);
                    moveIn.setInterpolator(new DecelerateInterpolator());
                    moveIn.setDuration(1200);

                    mRoomCaipiaoZJViewC.animatorSet = new AnimatorSet();
                    mRoomCaipiaoZJViewC.animatorSet.playTogether(moveIn);
                    mRoomCaipiaoZJViewC.animatorSet.addListener(new CaipiaoAnimListener(mRoomCaipiaoZJViewC, 0));
                }
                mRoomCaipiaoZJViewC.animatorSet.start();
            }
            break;
            case 21:{
                RoomGiftBulletinViewC mRoomGiftBulletinViewC = (RoomGiftBulletinViewC)target;
                ChatMessage message = (ChatMessage)argument;
                // Kind 21: the chat message must be a GiftMessage, otherwise the cast throws; the
                // recipient id is stored on the view before the text is set.
                GiftMessage msg = (GiftMessage)message;
                mRoomGiftBulletinViewC.toUserId = msg.getData().getTo_user_id();
                mRoomGiftBulletinViewC.messageView.setText(Html.fromHtml("<font color='#ffff00'>"+htmlText(msg.getData().getNickName())+"</font>"+
                         "<font color='#ffffff'>赠送给</font>"+
                        "<font color='#ffff00'>"+htmlText(msg.getData().getLiveNickName())+"</font>"+
                        "<font color='#ffffff'>"+htmlText(msg.getData().getPropName())+"</font>"));
                // Built once and reused, with the same 1200 ms slide-in used for the other
                // banners.
                if(mRoomGiftBulletinViewC.animatorSet == null){
                    ObjectAnimator moveIn = ObjectAnimator.ofFloat(mRoomGiftBulletinViewC,
                           "translationX", -Checks.widthOf(mRoomGiftBulletinViewC), 0f);
                    moveIn.setInterpolator(new DecelerateInterpolator());
                    moveIn.setDuration(1200);

                    mRoomGiftBulletinViewC.animatorSet = new AnimatorSet();
                    mRoomGiftBulletinViewC.animatorSet.playTogether(moveIn);
                    mRoomGiftBulletinViewC.animatorSet.addListener(new GiftBulletinAnimatorListener(mRoomGiftBulletinViewC, 0));
                }
                mRoomGiftBulletinViewC.animatorSet.start();
            }
            break;
            case 23: {
                RoomWheelBulletinViewC mRoomWheelBulletinViewC = (RoomWheelBulletinViewC)target;
                ChatMessage message = (ChatMessage)argument;
                // Kind 23: the message must be a DataMessage. The label shown depends on whether
                // the sender's id equals the current user's id.
                DataMessage msg = (DataMessage)message;
                String uid=msg.getSender().getUser_id();
                // getInstance is called and null-checked through getClass before the static
                // getUserInfo.
                UserManager.getInstance().getClass();
                String myUid = UserManager.getUserInfo().getId();
                mRoomWheelBulletinViewC.liveNickName.setText(msg.getData().getMsg());
                // A null sender id throws NullPointerException here.
                if(uid.equals(myUid)){
                    mRoomWheelBulletinViewC.watchView.setText("去抽奖 >");
                }else{
                    mRoomWheelBulletinViewC.watchView.setText("去围观 >");
                }
                // Built once per view, then restarted for each message.
                if(mRoomWheelBulletinViewC.showAnimator == null){
                    ObjectAnimator moveIn = ObjectAnimator.ofFloat(mRoomWheelBulletinViewC,
                            "translationX", -Checks.widthOf(mRoomWheelBulletinViewC), 0f);
                    moveIn.setInterpolator(new DecelerateInterpolator());
                    moveIn.setDuration(1200);

                    mRoomWheelBulletinViewC.showAnimator = new AnimatorSet();
                    mRoomWheelBulletinViewC.showAnimator.playTogether(moveIn);
                    mRoomWheelBulletinViewC.showAnimator.addListener(new BulletinAnimatorListener(mRoomWheelBulletinViewC, 0));
                }
                mRoomWheelBulletinViewC.showAnimator.start();
            }
            break;
            default: {
                List<View> list=(List<View>)target;
                Context context=(Context)argument;
                // Default: target is a list of views and argument a context; each view gets the
                // border drawable and loses any running view animation.
                for (View view : list) {
                    view.setBackground(context.getResources().getDrawable(R.drawable.border_dice_betting));
                    view.clearAnimation();
                }
                break;
            }
        }
    }

    /**
     * Same as the first constructor, for callers that pass a String target.
     */
    public DispatchTask(int kind, String target, Object argument) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Turns any value into text with String.valueOf, so null becomes "null", then HTML-escapes it
     * for the banner markup.
     */
    private static String htmlText(Object value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }
}
