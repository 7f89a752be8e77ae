/*
 * Shows a web radar map in a WebView wrapped in a TabSwipeGate, which decides where horizontal
 * swipes may pass to the app, and publishes load progress, errors and a fallback reason as Compose
 * snapshot state. obtain builds or reuses the WebView and gate, and load starts a page and bumps
 * loadSeq. Every delayed step compares its captured seq and WebView with the current ones, so work
 * from an older load or a destroyed view is dropped. After each page finish, delayed JavaScript
 * probes check that the map drew, then inject a script that reports swipe-eligible grid cells into
 * SwipeZones and centre the map on the current place once. Repeated failure leads to one clean
 * reload and then to giveUp, which sets the fallback reason.
 */
package com.allalia.weather.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;

import w1.c_2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.allalia.weather.data.Place;

import java.util.Objects;

import org.json.JSONObject;

public final class RadarWeb {
  /**
   * Trailing slashes are stripped and exactly one is added back, so a base with or without a final
   * slash gives the same home URL; host is taken from it for link routing.
   */
  private final String home = "https://radar-map.example".replaceAll("/+$", "") + "/";
  final String host = Uri.parse(home).getHost();
  /**
   * All delayed steps in this class (probes, timeouts, centring retries, reloads, swipe refreshes)
   * are posted here, so they run on the main thread.
   */
  private final Handler main = new Handler(Looper.getMainLooper());
  /**
   * Backing snapshot states for the getters and setters below; writing them lets Compose readers
   * recompose. generation is only bumped after a renderer loss; error and fallback are null while
   * healthy.
   */
  private final MutableIntState generation$delegate = SnapshotIntStateKt.mutableIntStateOf(0);
  private final MutableIntState progress$delegate = SnapshotIntStateKt.mutableIntStateOf(0);
  private final MutableState error$delegate = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
  private final MutableState firstLoadDone$delegate = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
  private final MutableState canGoBack$delegate = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
  private final MutableState fallback$delegate = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

  /** Swipe-eligible regions reported by the page through the "CwxSwipe" JavaScript interface. */
  private final SwipeZones zones = new SwipeZones();
  /**
   * The gate that currently wraps view; obtain reuses it only while it is still the WebView's
   * direct parent.
   */
  TabSwipeGate gate;
  WebView view;
  /**
   * Load token: incremented by load, destroy and renderer loss, and captured by every posted
   * callback, which does nothing once its copy no longer matches.
   */
  int loadSeq;
  /**
   * Only ever set to true in this class, so centring on the place happens at most once per
   * instance, even across reloads.
   */
  private boolean centred;
  /**
   * True once a probe saw the page root with children; load clears it, and probeTimeout and
   * refreshSwipeZones depend on it.
   */
  private boolean verified;
  /**
   * Allows one cache-clearing reload per run of failed probes; only a successful probe clears it
   * again.
   */
  private boolean hardReloaded;
  /**
   * Renderer losses counted over the whole life of the instance; nothing resets it.
   */
  int rendererGone;
  private Place place;
  /**
   * First console ERROR message of the current load, cut to 200 characters; load clears it and
   * onProbeResult reads it to tell an old engine apart from a page that simply drew nothing.
   */
  String jsError;

  /**
   * Used by the delayed clean reload so that it is skipped if the WebView was replaced or
   * destroyed in the meantime.
   */
  public static void loadIfCurrent(RadarWeb web, WebView it) {
    if (web.view == it) web.load();
  }

  public static void runProbe(final int seq, final RadarWeb web, final WebView it, final int attempt) {
    // A probe is pointless once the load is stale or the page is already in error or fallback, so
    // those cases stop the chain here.
    if (seq != web.loadSeq || web.view != it || web.getError() != null || web.getFallback() != null) return;
    // The script reports the child count of the root element (k, -1 when missing), WebGL 2 support
    // (cached on window after the first check), whether a map canvas and the test map handle
    // exist, and whether localStorage holds a saved view, as a JSON string.
    final String js = "(function(){try{var r=document.getElementById('root');var k=r?r.childElementCount:-1;if(window.__cwxGl===undefined){try{var c=document.createElement('canvas');window.__cwxGl=!!(c.getContext('webgl2'));}catch(e){window.__cwxGl=false;}}var v=null;try{v=window.localStorage.getItem('cwx.view');}catch(e){}return JSON.stringify({k:k,gl:window.__cwxGl,c:!!document.querySelector('canvas.maplibregl-canvas'),m:!!window.__cwxMapForTests,v:v!==null});}catch(e){return JSON.stringify({x:String(e)});}})()";
    try {
      it.evaluateJavascript(js, result -> onProbeResult(seq, attempt, it, web, result));
    } catch (Throwable th) {
      // evaluateJavascript can throw when the WebView is unusable, and that is treated as a
      // permanent failure rather than retried.
      web.giveUp("probe failed");
    }
  }

  /** While the map is failing or still loading every swipe is allowed, a fallback page allows none,
   *  and a drawn map defers to the zones the page reported. */
  public static boolean allowsSwipeAt(RadarWeb web, TabSwipeGate gate, float x, float y) {
    // The gate width is passed on so the zones can judge x against the current view size.
    int width = gate.getWidth();
    if (web.getError() == null) {
      if (web.getFallback() != null) {
        return false;
      }
      if (web.getFirstLoadDone()) {
        return web.zones.allows(x, y, width);
      }
    }
    return true;
  }

  public static void scheduleSwipeZoneRefresh(RadarWeb web) {
    // The 450 ms delay runs the forced recompute after the page has settled from the gesture that
    // just ended.
    web.main.postDelayed(() -> refreshSwipeZones(web), 450L);
  }

  /**
   * narrow is true when the probe saw a saved view in localStorage and mobile when the page
   * exposes its map handle; either a saved view or a place outside the box ends centring for good,
   * while a null place leaves centred false so a later probe can still try.
   */
  private final void centreOnce(final WebView it, boolean narrow, boolean mobile, final int seq, final int attempt) {
    final Place p = this.place;
    if (p == null) return;
    if (this.centred || narrow) {
      this.centred = true;
      return;
    }
    // places outside this lon/lat box are never centred on
    if (p.getLon() < -83.5 || p.getLon() > -67.5 || p.getLat() < 36.5 || p.getLat() > 49.5) {
      this.centred = true;
      return;
    }
    if (mobile) {
      // jumpTo keeps the current zoom when it is already 8 or more and raises it to 8 otherwise;
      // the script answers 'wait' until the map reports loaded.
      String js = "(function(){var m=window.__cwxMapForTests;if(!m||!m.loaded||!m.loaded())return 'wait';m.jumpTo({center:[" + p.getLon() + "," + p.getLat() + "],zoom:Math.max(m.getZoom(),8)});return 'ok';})()";
      try {
        it.evaluateJavascript(js, result -> onCentreResult(attempt, seq, it, this, result));
      } catch (Throwable ignored) {
      }
      return;
    }
    // Without the map handle, a check is retried every second; the retry passes mobile as true, so
    // from then on the page script itself decides between 'wait' and 'ok'.
    if (attempt < 10) {
      this.main.postDelayed(() -> retryCentreDelayed(seq, this, it, attempt), 1000L);
    }
  }

  /**
   * Posted by onCentreResult after a 'wait' answer; it drops out if the load changed and moves on
   * to the next attempt number.
   */
  public static void retryCentre(int seq, RadarWeb web, WebView it, int attempt) {
    if (seq != web.loadSeq || web.view != it) return;
    web.centreOnce(it, false, true, seq, attempt + 1);
  }

  public static void retryCentreDelayed(int seq, RadarWeb web, WebView it, int attempt) {
    if (seq != web.loadSeq || web.view != it) return;
    web.centreOnce(it, false, true, seq, attempt + 1);
  }

  final void probe(final WebView it, final int seq, final int attempt) {
    // Only the first probe of a chain arms the 8 second timeout. With retries at attempts 1 to 3
    // spaced 1.5 s apart after a 1.2 s start, a page that keeps drawing nothing usually hits the
    // timeout before the clean reload.
    if (attempt == 0) this.main.postDelayed(() -> probeTimeout(seq, it, this), 8000L);
    this.main.postDelayed(() -> runProbe(seq, this, it, attempt), attempt == 0 ? 1200L : 1500L);
  }

  /**
   * Fires once per chain; a load or destroy that bumped loadSeq, or a probe that already verified
   * the page, makes it do nothing.
   */
  public static void probeTimeout(int seq, WebView webView, RadarWeb web) {
    if (seq == web.loadSeq && web.view == webView && !web.verified && web.getError() == null && web.getFallback() == null) {
      web.giveUp("timeout");
    }
  }

  /**
   * Leaves the map in fallback: firstLoadDone is set so nothing waits for a first load, and the
   * non-null fallback stops further probes and blocks all swipes. Nothing in this class clears
   * fallback again.
   */
  final void giveUp(String why) {
    View view = this.view;
    if (view != null) view.getContext();
    String wv = "unknown";
    try {
      // The installed WebView provider's package and version go into the log line; any failure to
      // read them just leaves "unknown".
      PackageInfo packageInfo = WebView.getCurrentWebViewPackage();
      if (packageInfo != null) {
        wv = packageInfo.packageName + " " + packageInfo.versionName;
      }
    } catch (Throwable ignored) {
    }
    android.util.Log.w("CWX", "Maps: full map unavailable (" + why + "); WebView " + wv);
    setFirstLoadDone(true);
    setFallback(why);
  }

  public static void onProbeResult(final int seq, final int attempt, final WebView it, final RadarWeb web, String result) {
    if (seq != web.loadSeq || web.view != it || web.getError() != null || web.getFallback() != null) return;
    JSONObject s;
    try {
      // The callback value is itself JSON, a quoted string here, so wrapping it as {"s":...} and
      // reading "s" unquotes it before the inner object is parsed. A null or unparsable result
      // leaves s null, which counts as k = -1 with WebGL assumed present.
      s = new JSONObject(new JSONObject("{\"s\":" + result + "}").getString("s"));
    } catch (Throwable th) {
      s = null;
    }
    int k = s != null ? s.optInt("k", -1) : -1;
    boolean gl = s != null ? s.optBoolean("gl", true) : true;
    String error = web.jsError;
    boolean oldEngine = (error != null && error.contains("SyntaxError")) || ((error = web.jsError) != null && error.contains("Unexpected"));
    // Checks run in order: missing WebGL 2 and a syntax-style console error give up at once; a
    // populated root (k > 0) counts as drawn; anything else is retried, then reloaded cleanly
    // once, then given up.
    if (s != null && !gl) {
      web.giveUp("no WebGL 2");
    } else if (oldEngine) {
      web.giveUp("old WebView: " + web.jsError);
    } else if (k > 0) {
      web.setFirstLoadDone(true);
      // Marking the load verified allows refreshSwipeZones, and clearing hardReloaded lets a later
      // failure earn another clean reload.
      web.verified = true;
      web.hardReloaded = false;
      // The injected script installs itself once per page: a second injection only forces a
      // recompute and answers 'again'. It picks the panel section holding a slider that has no
      // fixed-position ancestor except MAIN, samples 8 px cells across the visible panel, and
      // marks a cell 1 when the element under its centre is inside the panel, is not a canvas or
      // input, lies outside padded boxes around sliders, their labels and nearby buttons, and has
      // no horizontally scrolling ancestor. For a 360 by 240 panel that is 45 columns and 30 rows,
      // 1350 bits.
      final String fn = new StringBuilder()
          .append("(function(){")
          .append("try{\n")
          .append("if(window.__cwxSwipeZones){window.__cwxSwipeZones();return 'again';}\n")
          .append("var STEP=8,last=0,timer=null,sig='';\n")
          .append("function rectOf(e,pad){if(!e)return null;var r=e.getBoundingClientRect();")
          .append("if(r.width<=0||r.height<=0)return null;return [r.left-pad,r.top-pad,r.right+pad,r.bottom+pad];}\n")
          .append("function inR(r,x,y){return r&&x>=r[0]&&x<=r[2]&&y>=r[1]&&y<=r[3];}\n")
          .append("function hscroll(n,panel){for(;n&&n!==panel&&n.nodeType===1;n=n.parentElement){if(n.scrollWidth>n.clientWidth+1){var o=getComputedStyle(n).overflowX;if(o==='auto'||o==='scroll')return true;}}return false;}\n")
          .append("function report(out){try{if(window.CwxSwipe)CwxSwipe.zones(out);}catch(e){}window.__cwxSwipeLast=out;}\n")
          .append("function compute(force){timer=null;last=Date.now();\n")
          .append(" var out='';\n")
          .append(" try{\n")
          .append("  var panel=null,rs=document.querySelectorAll('input[type=range],[role=slider]');\n")
          .append("  for(var q=0;q<rs.length&&!panel;q++){var sec=rs[q].closest('section');if(!sec)continue;var ok2=true;for(var a=sec.parentElement;a&&a!==document.body;a=a.parentElement){if(a.tagName!=='MAIN'&&getComputedStyle(a).position==='fixed'){ok2=false;break;}}if(ok2)panel=sec;}\n")
          .append("  if(!panel){var m=document.querySelector('main');panel=m?m.querySelector('section'):null;}\n")
          .append("  if(panel){\n")
          .append("   var pr=panel.getBoundingClientRect(),vw=window.innerWidth,vh=window.innerHeight;\n")
          .append("   var x0=Math.max(0,pr.left),y0=Math.max(0,pr.top),x1=Math.min(vw,pr.right),y1=Math.min(vh,pr.bottom);\n")
          .append("   var block=[];\n")
          .append("   var ranges=panel.querySelectorAll('input[type=range],[role=slider]');\n")
          .append("   for(var i=0;i<ranges.length;i++){var r=ranges[i];block.push(rectOf(r,8));var lab=r.nextElementSibling;if(lab)block.push(rectOf(lab,4));\n")
          .append("     var row=r.parentElement;for(var k=0;k<3&&row&&row!==panel;k++,row=row.parentElement){var b=row.querySelector('button');if(b&&!b.contains(r)){var br=rectOf(b,6);if(br){block.push(br);break;}}}}\n")
          .append("   var s=[vw,vh,x0,y0,x1,y1,document.getElementsByTagName('*').length,JSON.stringify(block)].join(',');\n")
          .append("   if(!force&&s===sig)return;\n")
          .append("   sig=s;\n")
          .append("   if(x1>x0&&y1>y0){\n")
          .append("    var cols=Math.ceil((x1-x0)/STEP),rows=Math.ceil((y1-y0)/STEP),bits='';\n")
          .append("    for(var yy=0;yy<rows;yy++){var y=y0+yy*STEP+STEP/2;if(y>y1-1)y=y1-1;\n")
          .append("     for(var xx=0;xx<cols;xx++){var x=x0+xx*STEP+STEP/2;if(x>x1-1)x=x1-1;var ok=false;\n")
          .append("      var e=document.elementFromPoint(x,y);\n")
          .append("      if(e&&panel.contains(e)&&e.tagName!=='CANVAS'&&e.tagName!=='INPUT'){ok=true;for(var j=0;j<block.length;j++)if(inR(block[j],x,y)){ok=false;break;}if(ok&&hscroll(e,panel))ok=false;}\n")
          .append("      bits+=ok?'1':'0';}}\n")
          .append("    out=JSON.stringify({vw:vw,x:x0,y:y0,s:STEP,c:cols,r:rows,b:bits});\n")
          .append("   }\n")
          .append("  }else{sig='';}\n")
          .append(" }catch(e){out='';sig='';}\n")
          .append(" report(out);\n")
          .append("}\n")
          .append("function run(){if(window.requestIdleCallback)requestIdleCallback(function(){compute(false);},{timeout:600});else compute(false);}\n")
          .append("function soon(){if(timer)return;var wait=Math.max(80,400-(Date.now()-last));timer=setTimeout(function(){timer=null;run();},wait);}\n")
          .append("var mapEl=null;\n")
          .append("function inMap(n){if(!mapEl||!mapEl.isConnected)mapEl=document.querySelector('.maplibregl-map');if(!mapEl)return false;if(n&&n.nodeType!==1)n=n.parentElement;return !!(n&&mapEl.contains(n));}\n")
          .append("window.__cwxSwipeZones=function(){if(timer){clearTimeout(timer);timer=null;}compute(true);};\n")
          .append("try{new MutationObserver(function(recs){for(var i=0;i<recs.length;i++){if(!inMap(recs[i].target)){soon();return;}}}).observe(document.body,{childList:true,subtree:true,attributes:true,attributeFilter:['class','style','open','hidden','aria-expanded']});}catch(e){}\n")
          .append("window.addEventListener('resize',soon);\n")
          .append("document.addEventListener('transitionend',function(ev){if(!inMap(ev.target))soon();},true);\n")
          .append("document.addEventListener('touchend',function(){setTimeout(soon,350);},true);\n")
          .append("compute(true);return 'ok';\n")
          .append("}catch(e){return 'err:'+e;}})()")
        .toString();
      // The script's result is not needed, and a throw here must not stop centring below.
      try {
        it.evaluateJavascript(fn, null);
      } catch (Throwable ignored) {
      }
      // The probe's v and m flags become centreOnce's narrow and mobile arguments; a missing probe
      // object passes false for both.
      web.centreOnce(it, s != null && s.optBoolean("v"), s != null && s.optBoolean("m"), seq, 0);
    } else if (attempt < 3 && (!oldEngine || attempt < 1)) {
      web.probe(it, seq, attempt + 1);
    } else if (!web.hardReloaded) {
      web.hardReloaded = true;
      android.util.Log.w("CWX", "Maps: page drew nothing (" + (web.jsError != null ? web.jsError : "no script error") + "); clean reload");
      try {
        // Service workers are unregistered and the cache is cleared before the reload, so the next
        // load does not reuse stored copies of the page.
        it.evaluateJavascript("(function(){try{if(navigator.serviceWorker&&navigator.serviceWorker.getRegistrations){navigator.serviceWorker.getRegistrations().then(function(rs){for(var i=0;i<rs.length;i++)rs[i].unregister();});}}catch(e){}return 1;})()", null);
        it.clearCache(true);
      } catch (Throwable ignored) {
      }
      // The 400 ms delay gives the unregistration time to run; load then bumps loadSeq, so any
      // step left from this chain is ignored.
      web.main.postDelayed(() -> loadIfCurrent(web, it), 400L);
    } else {
      String detail = web.jsError;
      web.giveUp("page drew nothing" + (detail != null ? ": " + detail : ""));
    }
  }

  /** Ask the live panel for a fresh {@code __cwxSwipeZones} evaluation (e.g. after a gesture).
   *  No-op until the map is verified drawn; the DOM observer also covers mutations/resize on its
   *  own, so this is purely an interactive fast-path. */
  public static void refreshSwipeZones(RadarWeb web) {
    WebView wv = web.view;
    // Before a probe verifies the page, the injected script that defines the refresh function may
    // not exist yet, so the call is skipped.
    if (wv == null || !web.verified) return;
    try { wv.evaluateJavascript("(function(){try{if(window.__cwxSwipeZones){window.__cwxSwipeZones();return 1;}}catch(e){}return 0;})()", null); } catch (Throwable ignored) {}
  }

  public static void onCentreResult(final int attempt, final int seq, final WebView it, final RadarWeb web, String result) {
    // The evaluateJavascript result arrives as a JSON-quoted string, so a substring test is used
    // instead of an equality check; a null or 'wait' result leads to another try one second later,
    // up to attempt 10.
    if (result != null && result.contains("ok")) {
      web.centred = true;
      return;
    }
    if (attempt < 10) {
      web.main.postDelayed(() -> retryCentre(seq, web, it, attempt), 1000L);
    }
  }

  public final WebView getView() {
    return this.view;
  }

  public final SwipeZones getZones() {
    return this.zones;
  }

  public final int getGeneration() {
    return this.generation$delegate.getIntValue();
  }

  public final void setGeneration(int i) {
    this.generation$delegate.setIntValue(i);
  }

  public final int getProgress() {
    return this.progress$delegate.getIntValue();
  }

  public final void setProgress(int i) {
    this.progress$delegate.setIntValue(i);
  }

  public final String getError() {
    return (String) this.error$delegate.getValue();
  }

  public final void setError(String str) {
    this.error$delegate.setValue(str);
  }

  public final boolean getFirstLoadDone() {
    return ((Boolean) this.firstLoadDone$delegate.getValue()).booleanValue();
  }

  public final void setFirstLoadDone(boolean z) {
    this.firstLoadDone$delegate.setValue(Boolean.valueOf(z));
  }

  public final void setCanGoBack(boolean z) {
    this.canGoBack$delegate.setValue(Boolean.valueOf(z));
  }

  public final String getFallback() {
    return (String) this.fallback$delegate.getValue();
  }

  public final void setFallback(String str) {
    this.fallback$delegate.setValue(str);
  }

  /**
   * Resets per-load state before anything else so that callbacks from the previous load are
   * invalidated and old swipe zones or console errors cannot leak into the new one.
   */
  public final void load() {
    WebView it = this.view;
    if (it == null) return;
    setError(null);
    this.loadSeq++;
    this.zones.clear();
    this.jsError = null;
    this.verified = false;
    Context ctx = it.getContext();
    ConnectivityManager cm = ctx.getSystemService(ConnectivityManager.class);
    boolean online = true;
    // A missing ConnectivityManager is treated as online; no active network, or one without the
    // checked capability, counts as offline and the page is not touched.
    if (cm != null) {
      NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
      if (caps == null) {
        online = false;
      } else {
        online = caps.hasCapability(12);
      }
    }
    if (!online) {
      setError("You're offline. Connect to the internet to load the radar map.");
      return;
    } else if (it.getUrl() == null) {
      it.loadUrl(home);
    } else it.reload();
  }

  /**
   * Bumping loadSeq first makes every pending probe, timeout and retry find a stale token; the
   * gate is detached before the WebView is removed from it and destroyed.
   */
  public final void destroy() {
    this.loadSeq++;
    View view = this.gate;
    if (view != null) {
      android.view.ViewParent viewParent = view.getParent();
      ViewGroup viewGroup = viewParent instanceof ViewGroup ? (ViewGroup) viewParent : null;
      if (viewGroup != null) viewGroup.removeView(view);
    }
    WebView webView = this.view;
    if (webView != null) {
      android.view.ViewParent viewParent2 = webView.getParent();
      ViewGroup viewGroup2 = viewParent2 instanceof ViewGroup ? (ViewGroup) viewParent2 : null;
      if (viewGroup2 != null) viewGroup2.removeView(webView);
      webView.destroy();
    }
    this.view = null;
    this.gate = null;
    this.zones.clear();
  }

  public final void setPlace(Place place) {
    this.place = place;
  }

  /**
   * An existing WebView is resumed and, if it was verified healthy, probed again from attempt 1,
   * which skips the timeout and reinstalls or refreshes the swipe script. Otherwise a new WebView
   * is configured and loaded, and then wrapped in a TabSwipeGate that is returned detached from
   * any parent so the caller can attach it.
   */
  public final TabSwipeGate obtain(final Context ctx) {
    WebView existing = this.view;
    if (existing != null) {
      existing.onResume();
      if (this.verified && getError() == null && getFallback() == null) this.probe(existing, this.loadSeq, 1);
    } else {
      // a new page starts without any swipe zones
      this.zones.clear();
      WebView w = new WebView(ctx);
      w.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
      // no overscroll effect
      w.setOverScrollMode(2);
      WebSettings s = w.getSettings();
      s.setJavaScriptEnabled(true);
      s.setDomStorageEnabled(true);
      s.setDatabaseEnabled(true);
      s.setGeolocationEnabled(true);
      s.setCacheMode(-1);
      s.setLoadWithOverviewMode(true);
      s.setUseWideViewPort(true);
      s.setBuiltInZoomControls(false);
      s.setDisplayZoomControls(false);
      s.setMediaPlaybackRequiresUserGesture(true);
      // The app marker is appended to the WebView's own user agent rather than replacing it.
      s.setUserAgentString(s.getUserAgentString() + " CWXWeatherAndroid/4.4.9");
      final SwipeZones sz = this.zones;
      // The page reaches SwipeZones through this name; the injected script calls CwxSwipe.zones
      // with the encoded grid, or with an empty string when no panel is found.
      w.addJavascriptInterface(sz, "CwxSwipe");
      w.setWebChromeClient(new WebChromeClient() {
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
          // the page gets location only if the app itself holds a location permission
          Context appCtx = ctx.getApplicationContext();
          // Access is granted when either check returns 0 for the coarse or fine location
          // permission, and false as the last argument means the answer is not remembered.
          boolean granted = c_2.a(appCtx, "android.permission.ACCESS_COARSE_LOCATION") == 0
              || c_2.a(appCtx, "android.permission.ACCESS_FINE_LOCATION") == 0;
          callback.invoke(origin, granted, false);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage console) {
          if (console.messageLevel() == ConsoleMessage.MessageLevel.ERROR && RadarWeb.this.jsError == null) {
            RadarWeb radarWeb = RadarWeb.this;
            String message = console.message();
            radarWeb.jsError = message.length() > 200 ? message.substring(0, 200) : message;
          }
          // Returning false keeps the default console handling.
          return false;
        }

        @Override
        public void onProgressChanged(WebView view, int p) {
          RadarWeb.this.setProgress(p);
          // A page that reached 100 percent without an error counts as first-loaded, so swipes
          // start following the reported zones.
          if (p >= 100 && RadarWeb.this.getError() == null) RadarWeb.this.setFirstLoadDone(true);
        }
      });
      w.setWebViewClient(new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
          // A new page start clears any error from an earlier attempt.
          RadarWeb.this.setError(null);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
          // A page that finished with an error or in fallback is not probed.
          if (RadarWeb.this.getError() == null && RadarWeb.this.getFallback() == null) {
            RadarWeb.this.probe(view, RadarWeb.this.loadSeq, 0);
          }
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
          RadarWeb.this.setCanGoBack(view.canGoBack());
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
          // Only main-frame failures set an error; failing subresources are ignored. Connectivity
          // is checked again here to choose between the offline and the generic message.
          if (request.isForMainFrame()) {
            Context ctx2 = view.getContext();
            ConnectivityManager cm = ctx2.getSystemService(ConnectivityManager.class);
            boolean online;
            if (cm == null) {
              online = true;
            } else {
              NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
              online = caps != null && caps.hasCapability(12);
            }
            RadarWeb.this.setError(!online ? "You're offline. Connect to the internet to load the radar map."
                : "Couldn't load the radar map (" + error.getDescription() + "). Try again in a moment.");
          }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse resp) {
          if (request.isForMainFrame() && resp.getStatusCode() >= 400) {
            RadarWeb.this.setError("Couldn't load the radar map (error " + resp.getStatusCode() + "). Try again in a moment.");
          }
        }

        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
          View replacement2;
          // A stale WebView that lost its renderer is only destroyed; returning true reports the
          // loss as handled so the app process is not ended.
          if (RadarWeb.this.getView() != view) {
            try {
              view.destroy();
            } catch (Throwable ignored) {
            }
            return true;
          }
          android.view.ViewParent viewParent = view.getParent();
          ViewGroup viewGroup = viewParent instanceof ViewGroup ? (ViewGroup) viewParent : null;
          if (viewGroup != null) viewGroup.removeView(view);
          try {
            view.destroy();
          } catch (Throwable ignored) {
          }
          // Dropping view and gate makes the next obtain build a fresh WebView and gate; the
          // loadSeq bump cancels every step posted for the dead one.
          RadarWeb.this.view = null;
          replacement2 = RadarWeb.this.gate;
          if (replacement2 != null) {
            android.view.ViewParent parent = replacement2.getParent();
            ViewGroup viewGroup2 = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup2 != null) viewGroup2.removeView(replacement2);
          }
          RadarWeb.this.gate = null;
          RadarWeb.this.getZones().clear();
          RadarWeb.this.loadSeq++;
          android.util.Log.w("CWX", "Maps: WebView renderer gone (crash=" + detail.didCrash() + ")");
          // the first loss lets the next obtain() rebuild the WebView; a second one falls back
          RadarWeb radarWeb = RadarWeb.this;
          radarWeb.rendererGone++;
          if (radarWeb.rendererGone >= 2) {
            radarWeb.giveUp("renderer stopped");
          } else {
            radarWeb.setFirstLoadDone(false);
          }
          // generation is snapshot state, so readers of getGeneration see every renderer loss.
          radarWeb.setGeneration(radarWeb.getGeneration() + 1);
          return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
          Uri u = request.getUrl();
          // Objects.equals also covers a link with no host, which then opens outside the app.
          if (Objects.equals(u.getHost(), RadarWeb.this.host)) return false; // keep the map host in the WebView
          // other links open outside the app
          try {
            // A failure to start an activity is swallowed and true is still returned, so such a
            // link opens nothing.
            view.getContext().startActivity(new Intent("android.intent.action.VIEW", u).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
          } catch (Throwable ignored) {
          }
          return true;
        }
      });
      this.view = w;
      load();
    }
    WebView webView = this.view;
    TabSwipeGate gate = this.gate;
    if (gate != null) {
      // A gate that no longer directly holds the WebView is dropped and a new one is built around
      // the WebView below.
      if (webView.getParent() != gate) {
        gate = null;
      }
      if (gate != null) {
        android.view.ViewParent viewParent = gate.getParent();
        ViewGroup viewGroup = viewParent instanceof ViewGroup ? (ViewGroup) viewParent : null;
        if (viewGroup != null) viewGroup.removeView(gate);
        return gate;
      }
    }
    final TabSwipeGate replacement = new TabSwipeGate(ctx);
    android.view.ViewParent webParent = webView.getParent();
    ViewGroup webGroup = webParent instanceof ViewGroup ? (ViewGroup) webParent : null;
    if (webGroup != null) webGroup.removeView(webView);
    replacement.addView(webView, new ViewGroup.LayoutParams(-1, -1));
    // The gate asks allowsSwipeAt on each check, so changes to error, fallback, firstLoadDone or
    // the zones apply without rebuilding it.
    replacement.setAllowsSwipeAt((x, y) -> allowsSwipeAt(this, replacement, (Float) x, (Float) y));
    replacement.setOnGestureEnd(() -> {
      scheduleSwipeZoneRefresh(this);
      return Unit.INSTANCE;
    });
    this.gate = replacement;
    android.view.ViewParent viewParent2 = replacement.getParent();
    ViewGroup viewGroup2 = viewParent2 instanceof ViewGroup ? (ViewGroup) viewParent2 : null;
    if (viewGroup2 != null) viewGroup2.removeView(replacement);
    return replacement;
  }

}
