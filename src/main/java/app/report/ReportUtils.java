/*
 * Gathers static helpers that other code calls instead of writing the steps inline: string
 * building with StringBuilder or concatenation, warning and error logging, small int and float
 * formulas, elliptic-curve parameter checks, provider algorithm registration, dialog and window
 * setup, and RxJava subscription wiring. The class has no fields, so calls share no state. Many
 * helpers take the caller's StringBuilder, append to it and return its whole text, so repeated
 * calls on one builder accumulate. Every subscription helper adds its Disposable to the caller's
 * CompositeDisposable, so clearing that composite cancels it. The alias methods at the end forward
 * unchanged to helpers above them.
 */
package app.report;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.utils.ActivityRule;

import com.google.android.exoplayer2.util.Log;
import com.inmobi.media.fl;
import com.inmobi.media.gh;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.viewmodels.GenresViewModel;
import com.drarorex.ui.viewmodels.HomeViewModel;
import com.my.target.ah;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.startapp.sdk.adsbase.infoevents.e_2;

import androidx.lifecycle.MutableLiveData;

import app.data.model.series.Episode;

import app.prefs.AppConfigPrefs;
import app.prefs.UserSessionPrefs;
import ui.viewmodels.FavoriteListSetter;
import ui.viewmodels.GenresErrorHandler;
import ui.viewmodels.HomeErrorHandler;
import ui.viewmodels.MediaListSetter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.security.spec.ECParameterSpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import org.json.JSONException;
import org.xmlpull.v1.XmlPullParser;


public class ReportUtils {

    /**
     * Subscribes source with setter receiving each item and a HomeErrorHandler built on viewModel
     * receiving any error. The Disposable goes into disposables, so clearing or disposing that
     * composite stops delivery. Source is raw-typed, so item types are not checked at compile
     * time.
     */
    public static void bindHomeModel(HomeViewModel viewModel, Observable source, MediaListSetter setter, CompositeDisposable disposables) {
        HomeErrorHandler handler = new HomeErrorHandler(viewModel);
        Disposable action = source.subscribe(setter, handler);
        disposables.add(action);
    }

    /**
     * Same wiring as bindHomeModel, but items go to a FavoriteListSetter and errors to a
     * GenresErrorHandler built on viewModel.
     */
    public static void bindGenresModel(GenresViewModel viewModel, Observable source, FavoriteListSetter setter, CompositeDisposable disposables) {
        GenresErrorHandler handler = new GenresErrorHandler(viewModel);
        Disposable action = source.subscribe(setter, handler);
        disposables.add(action);
    }

    /**
     * Logs at warning level through ExoPlayer's Log under tag, with value appended straight after
     * format: ("count=", 3) logs "count=3".
     */
    public static void logWarningMessage(String format, int value, String tag) { Log.w(tag, format + value); }
    /**
     * Capacity only presizes the builder and never changes the text, and a negative capacity
     * throws NegativeArraySizeException. The same holds for every int passed to a StringBuilder
     * constructor below.
     */
    public static String concatIntStringInt(int capacity, String format, int value) { return new StringBuilder(capacity).append(format).append(value).toString(); }
    /**
     * Message and ex are wrapped in a new Exception with ex as its cause, and format is the first
     * argument to ParseError.buildFrom. The result is appended to errors, which must be mutable.
     */
    public static void addParseError(String message, Exception ex, String format, List<ParseError> errors) { errors.add(ParseError.buildFrom(format, new Exception(message, ex))); }
    public static String concatFourParts(int capacity, String format, int value, String format2) { return new StringBuilder(capacity).append(format).append(value).append(format2).toString(); }
    public static void sendAdMessage(String ad, String errorMessage) { ah.a(ad + errorMessage); }
    public static String concatFiveParts(int capacity, String b, int c, String d, int e) { return new StringBuilder(capacity).append(b).append(c).append(d).append(e).toString(); }
    /**
     * Registers keyAlgo under keyName on the provider, then returns keyFactory followed by
     * keyName2. The returned string is not registered here.
     */
    public static String addAlgorithmPair(ConfigurableProvider configurableProvider, String keyAlgo, String keyName, String keyFactory, String keyName2) { configurableProvider.addAlgorithm(keyAlgo, keyName); return keyFactory + keyName2; }
    /**
     * The argument named message is the log tag, and warning + tag is the text: ("a", "b", "T")
     * logs "ab" under tag "T".
     */
    public static void logWarningTag(String warning, String tag, String message) { android.util.Log.w(message, warning + tag); }
    public static String concatStringLong(int capacity, String str, long longVal) { return new StringBuilder(capacity).append(str).append(longVal).toString(); }
    /**
     * Appends the parser's current position text and then str, returning the builder's whole
     * content, including anything it already held.
     */
    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String str) {
        builder.append(parser.getPositionDescription());
        builder.append(str);
        return builder.toString();
    }
    /**
     * Same argument roles as logWarningTag, but logs through ExoPlayer's Log instead of
     * android.util.Log.
     */
    public static void logWarningWithTag(String warning, String tag, String message) {
        Log.w(message, warning + tag);
    }
    public static String concatStringString(int capacity, String first, String second) {
        return new StringBuilder(capacity).append(first).append(second).toString();
    }
    public static StringBuilder newBuilderChar(char key) {
        return new StringBuilder().append(key);
    }
    public static void logErrorPair(String error, String key, String message, String tag) {
        new StringBuilder(error).append(key);
        android.util.Log.e(message, tag);
    }
    public static String concatFourStrings(int length, String first, String second, String third) {
        return new StringBuilder(length).append(first).append(second).append(third).toString();
    }
    public static StringBuilder newBuilderIntString(int length, String id) {
        return new StringBuilder(length).append(id);
    }
    /**
     * Multiplies before dividing, so integer division truncates only once: (7, 3, 2, 1) gives 21 /
     * 2 = 10, plus 1 = 11. A divisor of 0 throws ArithmeticException, and base * part can overflow
     * int before the division.
     */
    public static int computeScaledValue(int base, int part, int divisor, int offset) {
        return base * part / divisor + offset;
    }
    public static StringBuilder newBuilderMixed(int capacity, String part1, int number, String part2, int number2) {
        return new StringBuilder(capacity).append(part1).append(number).append(part2).append(number2);
    }
    public static String concatFourWithCapacity(int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth).toString();
    }
    public static StringBuilder newBuilderFourParts(int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
    }
    public static StringBuilder newBuilderFromString(String initial) {
        return new StringBuilder().append(initial);
    }
    /**
     * Returns the premium field of the session that prefs.load() yields. load() runs on each call,
     * so nothing is cached here.
     */
    public static int readFormatVersion(UserSessionPrefs prefs) {
        return prefs.load().getPremium();
    }
    /**
     * Appends the text of the media's TMDB id, then str, and returns the whole builder content. A
     * null id makes toString() throw NullPointerException.
     */
    public static String appendMediaTitle(Media media, StringBuilder builder, String str) {
        builder.append(media.getTmdbId().toString());
        builder.append(str);
        return builder.toString();
    }
    /**
     * ("a", ':', "b") appends "a:b".
     */
    public static void appendCharSeparated(StringBuilder builder, String str1, char delim, String str2) {
        builder.append(str1).append(delim).append(str2);
    }
    public static StringBuilder newBuilderWithNumber(String str, int number, String rest) {
        return new StringBuilder().append(str).append(number).append(rest);
    }
    public static void appendLongSeparated(StringBuilder builder, String prefix, long value, String suffix) {
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
    }
    public static StringBuilder newBuilderWithFive(String first, int number1, String second, int number2, String third) {
        return new StringBuilder().append(first).append(number1).append(second).append(number2).append(third);
    }
    /**
     * Appends message, then logs the builder's entire content at warning level under tag, not just
     * message.
     */
    public static void logAppendedMessage(StringBuilder builder, String message, String tag) {
        builder.append(message);
        android.util.Log.w(tag, builder.toString());
    }
    /**
     * A null exception message is appended as the text "null".
     */
    public static String appendIoMessage(IOException e, StringBuilder builder) {
        builder.append(e.getMessage());
        return builder.toString();
    }
    public static StringBuilder newBuilderLongPair(String prefix, long value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }
    /**
     * getName() gives the binary name, so a nested class appears with a dollar sign, as in
     * java.util.Map$Entry.
     */
    public static String appendClassNameOf(Class<?> clazz, StringBuilder builder, String s1) {
        builder.append(clazz.getName());
        builder.append(s1);
        return builder.toString();
    }
    public static StringBuilder newBuilderPair(String s1, String s2) {
        return new StringBuilder(s1).append(s2);
    }
    public static void appendThreeParts(StringBuilder builder, String p1, String p2, String p3) {
        builder.append(p1).append(p2).append(p3);
    }
    /**
     * Writes the simple name twice around s1. For String.class, an empty builder, s1 "." and s2
     * "()", the result is "String.String()".
     */
    public static String appendSimpleNames(Class<?> clazz, StringBuilder builder, String s1, String s2) {
        builder.append(clazz.getSimpleName());
        builder.append(s1);
        builder.append(clazz.getSimpleName());
        builder.append(s2);
        return builder.toString();
    }
    public static StringBuilder newBuilderWithPair(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
    public static void appendAndLogWarning(StringBuilder builder, String s1, String s2, String tag) {
        builder.append(s1).append(s2);
        android.util.Log.w(tag, builder.toString());
    }
    /**
     * getMessage() may be null, and StringBuilder then appends the text "null".
     */
    public static String appendExceptionMessage(Exception e, StringBuilder builder) {
        builder.append(e.getMessage());
        return builder.toString();
    }
    public static StringBuilder newBuilderTriple(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }
    public static void appendFourParts(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
    /**
     * toString() gives the exception's class name, followed by ": " and the message when there is
     * one.
     */
    public static String appendExceptionText(Exception e, StringBuilder builder) {
        builder.append(e.toString());
        return builder.toString();
    }
    public static StringBuilder newBuilderFive(String s1, String s2, String s3, String s4, String s5) {
        return new StringBuilder().append(s1).append(s2).append(s3).append(s4).append(s5);
    }
    public static void appendPartsAndLogWarning(StringBuilder builder, String s1, String s2, String s3, String tag) {
        builder.append(s1).append(s2).append(s3);
        android.util.Log.w(tag, builder.toString());
    }
    /**
     * Evaluates ((a + b) * c + d) * e, wrapping around on int overflow: (1, 2, 3, 4, 5) gives (9 +
     * 4) * 5 = 65.
     */
    public static int computeNestedProduct(int a, int b, int c, int d, int e) {
        return ((a + b) * c + d) * e;
    }
    /**
     * After part1 and part2 are appended, the builder's text becomes the value registered under
     * key. The caller's builder keeps that text, and a fresh empty builder is returned for the
     * next entry.
     */
    public static StringBuilder addAlgorithmAndReset(StringBuilder builder, String part1, String part2, ConfigurableProvider provider, String key) {
        builder.append(part1).append(part2);
        provider.addAlgorithm(key, builder.toString());
        return new StringBuilder();
    }
    /**
     * Like addAlgorithmAndReset, but the caller keeps using the same builder afterwards.
     */
    public static void appendAndAddAlgorithm(StringBuilder builder, String part1, String part2, ConfigurableProvider provider, String key) {
        builder.append(part1).append(part2);
        provider.addAlgorithm(key, builder.toString());
    }
    /**
     * A null obj throws NullPointerException from getClass().
     */
    public static String appendObjectClassName(Object obj, StringBuilder builder) {
        builder.append(obj.getClass().getName());
        return builder.toString();
    }
    /**
     * Unlike addAlgorithmAndNew, the builder's text is the name passed first to addAlgorithm and
     * key is the value. The returned builder starts with newPart.
     */
    public static StringBuilder addAlgorithmAndStart(StringBuilder builder, String part, ConfigurableProvider provider, String key, String newPart) {
        builder.append(part);
        provider.addAlgorithm(builder.toString(), key);
        return new StringBuilder().append(newPart);
    }
    public static void appendAddAlgorithm(StringBuilder builder, String part, ConfigurableProvider provider, String key) {
        builder.append(part);
        provider.addAlgorithm(key, builder.toString());
    }
    public static String appendMethodName(StackTraceElement element, StringBuilder builder) {
        builder.append(element.getMethodName());
        return builder.toString();
    }
    /**
     * The builder's text is registered as the value under key, and the returned builder holds only
     * newPart.
     */
    public static StringBuilder addAlgorithmAndNew(StringBuilder builder, String part, ConfigurableProvider provider, String key, String newPart) {
        builder.append(part);
        provider.addAlgorithm(key, builder.toString());
        return new StringBuilder().append(newPart);
    }
    /**
     * String.valueOf turns null into "null", so a null a counts as length 4: (null, 1) returns 5.
     */
    public static int lengthPlusInt(String a, int b) {
        return String.valueOf(a).length() + b;
    }
    public static String concatStringInt(String a, int b) {
        return a + b;
    }
    /**
     * When indexChar is absent, indexOf returns -1, so with offset 1 the whole string comes back.
     * "abc=def" with '=' and 1 gives "def". A start index past the end throws
     * StringIndexOutOfBoundsException.
     */
    public static String substringAfterIndex(String a, int indexChar, int offset) {
        return a.substring(a.indexOf(indexChar) + offset);
    }
    public static void reportError(Throwable t, Context ctx) {
        new e_2(t).a(ctx);
    }
    public static String concatStringIntString(String a, int b, String c) {
        return a + b + c;
    }
    /**
     * A missing key makes get return null, and toString() then throws NullPointerException.
     * Present values are shown through their own toString().
     */
    public static void setTextFromMap(HashMap map, String key, TextView view) {
        view.setText(map.get(key).toString());
    }
    public static String concatStringFourParts(String a, int b, String c, int d) {
        return a + b + c + d;
    }
    /**
     * a.getClass() throws NullPointerException when a is null, before anything reaches b. c is
     * then handed to Objects.onNotNull with a callback that adds what it receives to b.
     */
    public static void addAllFromGiven(List a, List b, List c) {
        a.getClass();
        com.smaato.sdk.core.util.Objects.onNotNull(c, obj -> b.addAll(obj));
    }
    public static String concatStringFive(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }
    public static void reportJsonError(JSONException e, fl listener) {
        listener.a(new gh(e));
    }
    public static String concatStringLong2(String a, long b) {
        return a + b;
    }
    /**
     * (5, 1, 2, 3) gives (5 - 1) * 2 + 3 = 11.
     */
    public static float lerpScaled(float value, float offset, float scale, float addend) {
        return (value - offset) * scale + addend;
    }
    public static String concatLongPair(String a, long b, String c) {
        return a + b + c;
    }
    /**
     * Float division by zero does not throw: a z of 0 yields infinity or NaN.
     */
    public static float scaleFloat(float x, float y, float z, float w) { return x * y / z + w; }
    /**
     * BigInteger.equals compares by value, and a null value throws NullPointerException. isCurveB,
     * isGeneratorX and isGeneratorY apply the same test to the curve's b coefficient and the
     * generator's affine coordinates.
     */
    public static boolean isCurveA(ECParameterSpec spec, BigInteger value) { return value.equals(spec.getCurve().getA()); }
    /**
     * Concatenation uses the Uri's toString(), and a null Uri becomes "null".
     */
    public static String concatWithUri(String a, Uri b) { return a + b; }
    public static boolean isCurveB(ECParameterSpec spec, BigInteger value) { return value.equals(spec.getCurve().getB()); }
    public static boolean isGeneratorX(ECParameterSpec spec, BigInteger value) { return value.equals(spec.getGenerator().getAffineX()); }
    public static String concatWithFragment(String a, Fragment f, String b) { return a + f + b; }
    public static boolean isGeneratorY(ECParameterSpec spec, BigInteger value) { return value.equals(spec.getGenerator().getAffineY()); }
    public static String concatWithClass(String a, Class<?> clazz) { return a + clazz; }
    /**
     * Registers alg with value, then returns a new builder seeded with rest. rest itself is not
     * registered.
     */
    public static StringBuilder addAlgorithmAndBuilder(ConfigurableProvider prov, String alg, String value, String rest) {
        prov.addAlgorithm(alg, value);
        return new StringBuilder().append(rest);
    }
    /**
     * The hashCode of "a" is 97, so ("a", 3, 2) gives (97 + 3) * 2 = 200. Larger results wrap
     * around in int.
     */
    public static int hashScaled(String s, int a, int b) { return (s.hashCode() + a) * b; }
    public static String concatWithObject(String s, Object o) { return s + o; }
    /**
     * Registers alg1 and then alg2, and returns an empty builder.
     */
    public static StringBuilder addTwoAlgorithms(ConfigurableProvider provider, String alg1, String val1, String alg2, String val2) {
        provider.addAlgorithm(alg1, val1);
        provider.addAlgorithm(alg2, val2);
        return new StringBuilder();
    }
    /**
     * Returns the size of the curve's underlying field in bits.
     */
    public static int getFieldSize2(ECParameterSpec spec) { return spec.getCurve().getField().getFieldSize(); }
    public static String concatStrings(String p1, String p2) { return p1 + p2; }
    /**
     * Gives the same value as System.currentTimeMillis(): milliseconds since the Unix epoch, read
     * from a new Date.
     */
    public static long currentTimeMillis() { return new Date().getTime(); }
    public static String concatThreeStrings(String s1, String s2, String s3) {
        return new StringBuilder(s1).append(s2).append(s3).toString();
    }
    /**
     * Returns a mutable HashMap holding one entry, unlike the immutable map from
     * Collections.singletonMap.
     */
    public static HashMap singletonMap(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }
    /**
     * (3, 1000, 5, 0) gives 3 * 1000 + 5 + 0 = 3005. Overflow wraps around.
     */
    public static long sumLongs(long duration, long durationUnit, long value, long offset) {
        return duration * durationUnit + value + offset;
    }
    public static String concatThreeParts(String part1, String part2, String part3) {
        return part1 + part2 + part3;
    }
    /**
     * Each single call on the returned list is synchronized, but iterating it still needs a
     * synchronized block on the list itself.
     */
    public static List newSynchronizedList() {
        return Collections.synchronizedList(new ArrayList());
    }
    public static String concatFourParts2(String part1, String part2, String part3, String part4) {
        return part1 + part2 + part3 + part4;
    }
    public static int sumInts(int part1, int part2, int part3, int part4) {
        return part1 + part2 + part3 + part4;
    }
    public static String concatFiveParts2(String part1, String part2, String part3, String part4, String part5) {
        return part1 + part2 + part3 + part4 + part5;
    }
    /**
     * requestWindowFeature must run before setContentView, because Android rejects feature
     * requests once content has been added. The returned Window is the dialog's own.
     */
    public static Window configureDialog(Dialog dialog, int feature, int layout, boolean cancelable) {
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }
    public static String concatWithType(String s, Type type) {
        return s + type;
    }
    /**
     * The returned LayoutParams is a new default instance not linked to window.
     * copyWindowAttributes fills one from a dialog's window.
     */
    public static WindowManager.LayoutParams applyBackground(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        return new WindowManager.LayoutParams();
    }
    /**
     * addRule(rule) adds a rule with no anchor view.
     */
    public static RelativeLayout.LayoutParams createRuleParams(int width, int height, int rule) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(rule);
        return params;
    }
    /**
     * Appends number, then delimiter: (5, ',') on an empty builder returns "5,".
     */
    public static String appendCharInt(StringBuilder builder, int number, char delimiter) {
        builder.append(number).append(delimiter);
        return builder.toString();
    }
    public static void logIntString(int code, String middle, int value, String tag) {
        android.util.Log.w(tag, new StringBuilder(code).append(middle).append(value).toString());
    }
    public static String appendStringInt(StringBuilder builder, int value, String suffix) {
        builder.append(value).append(suffix);
        return builder.toString();
    }
    public static String appendCharLong(StringBuilder builder, long value, char delimiter) {
        builder.append(value).append(delimiter);
        return builder.toString();
    }
    /**
     * a comes before map in the parameter list. Each int is boxed to Integer, and a repeated key
     * keeps only the last value put.
     */
    public static void putFourValues(int a, HashMap map, String k1, int b, String k2, int c, String k3, int d, String k4) {
        map.put(k1, a);
        map.put(k2, b);
        map.put(k3, c);
        map.put(k4, d);
    }
    public static ActivityRule buildActivityRule(String name) {
        return new ActivityRule.Builder(name).build();
    }
    public static String appendLongString(StringBuilder builder, long value, String suffix) {
        builder.append(value).append(suffix);
        return builder.toString();
    }
    /**
     * The window's attributes are copied into params, not the reverse, so the window itself is
     * unchanged here.
     */
    public static void copyWindowAttributes(Dialog dialog, WindowManager.LayoutParams params) {
        params.copyFrom(dialog.getWindow().getAttributes());
    }
    public static String appendObject(StringBuilder builder, Object obj, String suffix) {
        builder.append(obj).append(suffix);
        return builder.toString();
    }
    /**
     * media goes in as an extra under key, and the Intent names clazz as its target component.
     */
    public static void startActivityWithMedia(Context context, Class<?> clazz, String key, Media media) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra(key, media);
        context.startActivity(intent);
    }
    /**
     * owner is only null-checked, which throws NullPointerException early. The setter is built
     * around result alone.
     */
    public static MediaListSetter newMediaListSetter(MutableLiveData owner, MutableLiveData result) {
        Objects.requireNonNull(owner);
        return new MediaListSetter(result);
    }
    public static String appendTwoStrings(StringBuilder builder, String first, String second) {
        builder.append(first).append(second);
        return builder.toString();
    }
    /**
     * b is unboxed, so a null b throws NullPointerException. A reader must read the two ints in
     * the same order.
     */
    public static void writeIntPair(Parcel parcel, int a, Integer b) {
        parcel.writeInt(a);
        parcel.writeInt(b);
    }
    /**
     * Same as newMediaListSetter, but produces a FavoriteListSetter.
     */
    public static FavoriteListSetter newFavoriteListSetter(MutableLiveData owner, MutableLiveData result) {
        Objects.requireNonNull(owner);
        return new FavoriteListSetter(result);
    }
    /**
     * The episode number follows id with no separator, and the name comes after suffix. ("S", "1",
     * episode 5 named "Pilot", ": ") gives "S15: Pilot".
     */
    public static String appendManyParts(StringBuilder builder, String prefix, String id, Episode episode, String suffix) {
        builder.append(prefix)
               .append(id)
               .append(episode.getEpisodeNumber())
               .append(suffix)
               .append(episode.getName());
        return builder.toString();
    }
    /**
     * (2, 3, 4, 5) gives (2 * 3 + 4) * 5 = 50.
     */
    public static int computeMulAdd(int a, int b, int c, int d) {
        return (a * b + c) * d;
    }
    public static String appendThreeStrings(StringBuilder builder, String first, String second, String third) {
        builder.append(first).append(second).append(third);
        return builder.toString();
    }
    public static String appendFourStrings(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
        return builder.toString();
    }
    /**
     * The Completable runs on the request scheduler. Completion is ignored and any error is logged
     * under tag "ReportUtils", so failures never reach the caller. The Disposable joins
     * disposables for cancellation.
     */
    public static void buildAndSend(Completable deleteObservable, Scheduler request, CompositeDisposable disposables) {
        disposables.add(deleteObservable.subscribeOn(request).subscribe(() -> { }, throwable -> android.util.Log.e("ReportUtils", "Delete failed", throwable)));
    }
    /**
     * Results are delivered on the Android main thread. cache() subscribes to source once, on the
     * first subscriber, then replays all items and the terminal event to later subscribers instead
     * of repeating the work.
     */
    public static <T> Observable<T> buildRequest(Observable<T> source) {
        return source.observeOn(AndroidSchedulers.mainThread()).cache();
    }
    public static String appendBoolean(StringBuilder builder, boolean flag, String suffix) {
        builder.append(flag).append(suffix);
        return builder.toString();
    }
    /**
     * Returns prime mod value as an int: (5, 17) gives 2. A value of 0 or less throws
     * ArithmeticException, and intValue() keeps only the low 32 bits.
     */
    public static int modLong(long value, BigInteger prime) {
        BigInteger cipherPrime = BigInteger.valueOf(value);
        BigInteger result = prime.mod(cipherPrime);
        return result.intValue();
    }
    /**
     * A null or non-numeric episode number throws NumberFormatException.
     */
    public static Integer parseIntegerOf(Episode episode) {
        return Integer.parseInt(episode.getEpisodeNumber());
    }
    public static void reportException(Exception ex, fl listener) {
        listener.a(new gh(ex));
    }
    /**
     * A pattern that does not fit args throws IllegalFormatException. The locale decides digits
     * and separators: %,d with 1234 gives "1,234" under Locale.US.
     */
    public static String formatLocale(Locale locale, String pattern, Object[] args, StringBuilder builder) {
        builder.append(String.format(locale, pattern, args));
        return builder.toString();
    }

    /**
     * True when the settings' rewarded-ad network is the one named (exact, case-sensitive).
     */
    public static boolean isAdNetwork(AppConfigPrefs prefs, String network) {
        // A null network throws NullPointerException, while a null default network in the settings
        // yields false.
        return network.equals(prefs.load().getDefaultNetwork());
    }

    // Other names the callers use for the outlines above.
    public static String appendEpisodeLabel(StringBuilder builder, String prefix, String id, Episode episode, String suffix) {
        // Forwards unchanged to appendManyParts, with the same output layout.
        return appendManyParts(builder, prefix, id, episode, suffix);
    }
    /**
     * Forwards to newBuilderFromString, so the new builder holds just initial.
     */
    public static StringBuilder newBuilder(String initial) {
        return newBuilderFromString(initial);
    }
    /**
     * Same as newBuilder: forwards to newBuilderFromString.
     */
    public static StringBuilder newStringBuilder(String initial) {
        return newBuilderFromString(initial);
    }
    /**
     * Returns a fresh mutable one-entry map from singletonMap.
     */
    public static HashMap hashMapOf(String key, String value) {
        return singletonMap(key, value);
    }
    /**
     * Sets the window's background through applyBackground and returns its new, unlinked
     * LayoutParams.
     */
    public static WindowManager.LayoutParams newLayoutParams(int color, Window window) {
        return applyBackground(color, window);
    }
    /**
     * Same as newLayoutParams: it changes the background, not just the attributes.
     */
    public static WindowManager.LayoutParams getAttributes(int color, Window window) {
        return applyBackground(color, window);
    }
    /**
     * Forwards to configureDialog, which keeps the feature-before-content order.
     */
    public static Window setUpDialog(Dialog dialog, int feature, int layout, boolean cancelable) {
        return configureDialog(dialog, feature, layout, cancelable);
    }
    /**
     * Copies the dialog window's attributes into params through copyWindowAttributes.
     */
    public static void fillLayoutParams(Dialog dialog, WindowManager.LayoutParams params) {
        copyWindowAttributes(dialog, params);
    }

    // Outlines added for callers.
}
