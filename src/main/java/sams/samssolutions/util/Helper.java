/*
 * Collects static helpers for toasts and debug logging, applying bundled typefaces to a whole view
 * tree, saving and scaling bitmaps, hiding the soft keyboard, converting dp to pixels, and turning
 * UTC timestamp strings into local time or relative labels such as "5 minutes ago". The typefaces
 * are loaded lazily into static fields the first time any font method runs and then reused. Both
 * relative-time methods parse "yyyy-MM-dd HH:mm:ss" strings as UTC, but they use different
 * cut-offs and wording.
 */
package sams.samssolutions.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class Helper {

    /**
     * Overwritten with the same value on every getCountryCode call.
     */
    private static String CountryCode = "";

    private static final String TAG = "Helper";
    /**
     * The three typefaces are always loaded together by initializeFonts, so checking FONT_REGULAR
     * for null is enough to know all three are set.
     */
    private static Typeface FONT_REGULAR;
    private static Typeface FONT_SEMI_BOLD;
    private static Typeface FONT_BOLD;
    /**
     * Set by setRootView; no method in this class reads it.
     */
    public static View rootView;

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void logDisplay(String message) {
        logDisplay(TAG, "logDisplay", message);
    }

    public static void logDisplay(String tag, String message) {
        Log.d(tag, "logDisplay" + ": " + message);
    }

    private static void logDisplay(String tag, String method, String message) {
        Log.d(tag, method + ": " + message);
    }

    private static void initializeFonts(Context context) {
        FONT_REGULAR = Typeface.createFromAsset(context.getAssets(), "fonts/myfont_medium.otf");
        FONT_BOLD = Typeface.createFromAsset(context.getAssets(), "fonts/myfont_bold.otf");
        // Loads the same asset as FONT_BOLD, so semi-bold and bold views look the same.
        FONT_SEMI_BOLD = Typeface.createFromAsset(context.getAssets(), "fonts/myfont_bold.otf");
    }

    public static void overrideFontsBold(final Context context, final View v) {
        if (FONT_REGULAR == null) {
            initializeFonts(context);
        }
        overrideFonts(context, v, FONT_BOLD);
    }

    public static void overrideFontsSemiBold(final Context context, final View v) {
        if (FONT_REGULAR == null) {
            initializeFonts(context);
        }
        overrideFonts(context, v, FONT_SEMI_BOLD);
    }

    public static void overrideFonts(final Context context, final View v) {
        if (FONT_REGULAR == null) {
            initializeFonts(context);
        }
        overrideFonts(context, v, FONT_REGULAR);
    }

    public static void overrideFonts(final Context context, final View view, Typeface font) {
        if (FONT_REGULAR == null) {
            initializeFonts(context);
        }
        // Walks the tree depth first; every TextView subclass, such as Button or EditText, gets
        // the font, and views of any other kind are left as they are.
        try {
            if (view instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) view;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    View child = vg.getChildAt(i);
                    overrideFonts(context, child, font);
                }
            } else if (view instanceof TextView) {
                ((TextView) view).setTypeface(font);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getTodyDate() {
        return new SimpleDateFormat("dd/MM/yyyy").format(new Date()).toString();
    }

    public static String getCountryCode(Context context) {
        // Ignores the context and always returns "IN".
        CountryCode = "IN";
        return CountryCode;
    }

    public static File getFileFromBitmap(Activity context, Bitmap bitmap) {
        // Named after the current time in milliseconds, so two calls in the same millisecond share
        // one file in the cache directory, the second overwriting the first.
        String filename = System.currentTimeMillis() + ".PNG";
        File sd = context.getCacheDir();
        File dest = new File(sd, filename);
        try {
            dest.createNewFile();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 0 is ignored and the whole image is written.
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, bos);
            byte[] bitmapdata = bos.toByteArray();

            FileOutputStream fos = new FileOutputStream(dest);
            fos.write(bitmapdata);

            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // dest is returned even after an IOException, when the file may be empty or missing.
        return dest;
    }

    // Scales the bitmap so that its longer side equals maxSize, keeping the aspect ratio
    public static Bitmap getResizedBitmap(Bitmap bm, int maxSize) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        // Example: a 400 by 200 bitmap with maxSize 100 has ratio 2, giving 100 by 50; a square
        // bitmap takes the else branch and becomes maxSize on both sides.
        float ratio = (float) width / (float) height;
        if (ratio > 1) {
            width = maxSize;
            height = (int) (maxSize / ratio);
        } else {
            height = maxSize;
            width = (int) (maxSize * ratio);
        }
        return Bitmap.createScaledBitmap(bm, width, height, true);
    }

    public static void hideKeyboard(Activity activity) {
        // Nothing happens when no view in the activity has focus, since there is no window token
        // to hide the keyboard from.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static String getWebApiTodyDate() {
        return new SimpleDateFormat("yyyy/MM/dd").format(new Date()).toString();
    }

    public static void setRootView(View view) {
        rootView = view;
    }

    public static void showError(Context context, String message) {
        showToast(context, message);
    }

    public static int dpToPx(float dp) {
        // Uses the system display density, not a specific Context's: with density 1.5, 3 dp is
        // 4.5, which rounds to 5 pixels.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static Long convertUTCToLocal(String date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date parsed = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            // The input is read as UTC, so gmt is the right instant; formatting it in the default
            // zone and parsing that text back in the same zone returns that instant again as epoch
            // milliseconds.
            Date gmt = sdf.parse(date);

            sdf.setTimeZone(TimeZone.getDefault());
            String inActiveTime = sdf.format(gmt);

            parsed = sdf.parse(inActiveTime);


        } catch (ParseException pe) {
            pe.printStackTrace();
        }

        // If parsing fails, parsed stays null and this line throws a NullPointerException instead
        // of returning.
        return parsed.getTime();
    }


    public static String getReadTimeMessage(String strDate) {
        String chime = "";
        try {
            Long time = convertUTCToLocal(strDate);

            Date date = new Date(time);
            long diff = Calendar.getInstance().getTime().getTime() - date.getTime();
            long seconds = TimeUnit.MILLISECONDS.toSeconds(diff);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(diff);
            long hours = TimeUnit.MILLISECONDS.toHours(diff);
            long days = TimeUnit.MILLISECONDS.toDays(diff);
            // Each unit is reduced to its remainder, so 310 seconds becomes 5 minutes and 10
            // seconds with 0 hours and 0 days.
            seconds = seconds % 60;
            minutes = minutes % 60;
            hours = hours % 24;


            days = Math.abs(days);
            chime = strDate;
            // Traced: 5 min 10 s gives "5 minutes ago" on the next branch, 5 min 40 s fails that
            // branch on seconds but reaches "5 minutes ago" through minutes > 1, 3 hours gives "3
            // hours ago", and 45 seconds matches no branch and returns strDate unchanged.
            if ((days == 0 && hours == 0 && minutes == 0 && seconds < 30)) {
                chime = "Just Now";
            } else if ((days == 0 && hours == 0 && (minutes < 10) && seconds < 30)) {
                chime = "" + minutes + " minutes ago";
            } else if ((days == 0 && hours > 0 && minutes > 60 && seconds < 30)) {
                chime = "" + hours + " hours ago";
            } else if (days == 1) {
                chime = "" + days + " day ago";
            } else if (days > 1) {
                chime = "" + days + " days ago";
            } else if ((hours > 0)) {
                chime = "" + hours + " hours ago";
            } else if (minutes > 1) {
                chime = "" + minutes + " minutes ago";
            } else if ((minutes == 1)) {
                chime = "" + minutes + " minutes ago";
            } else if (days == 1) {
                chime = "Yesterday";
            } else if (days == 30) {
                chime = "a month ago";
            }
        } catch (Exception e) {
            // Any exception thrown in the try lands here and replaces the result with "--".
            Log.e("Exception : ", e.getMessage());
            chime = "--";
        }
        return chime;
    }

    /**
     * Returns the UTC input rewritten as a local-time string in the same pattern; with the default
     * zone five and a half hours ahead, 10:00:00 becomes 15:30:00. A malformed input throws
     * ParseException to the caller.
     */
    public static String convertUTCToLocal1(String datesend) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date gmt = sdf.parse(datesend);

        sdf.setTimeZone(TimeZone.getDefault());
        String inActiveTime = sdf.format(gmt);
        Log.e("Date ", "" + inActiveTime);


        SimpleDateFormat formatc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dc = null;
        try {
            formatc.setTimeZone(TimeZone.getDefault());
            dc = formatc.parse(inActiveTime);
            System.out.println(dc);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return inActiveTime;

    }

    /**
     * Returns the current time in epoch milliseconds, which has no time zone; the formatted local
     * time is only printed.
     */
    public static Long convertLocalToUTC() {


        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss a");
        sdf.setTimeZone(TimeZone.getDefault());
        System.out.println("UTC Time is: " + sdf.format(date));


        return date.getTime();

    }


    public static String getReadTimeMessage1(String curdate) {
        String chime = "";
        try {
            String strDate = convertUTCToLocal1(curdate);
            Date serverDate = Calendar.getInstance().getTime();
            // Formatting now to whole seconds and parsing it back drops the milliseconds, so both
            // sides of the difference use the same precision.
            String time = DateFormat.format("yyyy-MM-dd HH:mm:ss", new Date(serverDate.getTime())).toString();

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d1 = null;
            Date d2 = null;

            try {
                d1 = sdf.parse(time);
                d2 = sdf.parse(strDate);

            } catch (Exception e) {
                // With d2 null the subtraction below throws and control moves to the outer catch.
                d2 = null;
            }
            // diff is the message time minus now, negative for past times, which is why every unit
            // is made positive below.
            long diff = d2.getTime() - d1.getTime();
            long seconds = TimeUnit.MILLISECONDS.toSeconds(diff);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(diff);
            long hours = TimeUnit.MILLISECONDS.toHours(diff);
            long days = TimeUnit.MILLISECONDS.toDays(diff);

            seconds = seconds % 60;
            minutes = minutes % 60;
            hours = hours % 24;

            days = Math.abs(days);
            hours = Math.abs(hours);
            minutes = Math.abs(minutes);
            seconds = Math.abs(seconds);

            // Years use 365 days and months use 31: 40 days gives "1 Month ago", 400 days gives "1
            // Year ago", and exactly 365 days is not over 365, so it gives 365 / 31 = 11, "11
            // Months ago".
            int diffYear = (int) (days / 365);
            int diffMonth = (int) (days / 31);

            chime = strDate;
            // A difference under one minute always ends as "Just Now": below 30 seconds here,
            // otherwise through the final else.
            if ((days == 0 && hours == 0 && minutes == 0 && seconds < 30)) {
                chime = "Just Now";
            } else if (days > 365) {
                if (diffYear > 1) {
                    chime = String.valueOf(diffYear) + " Years ago";
                } else {
                    chime = String.valueOf(diffYear) + " Year ago";
                }
            } else if (days > 0) {
                if (days > 29) {
                    if (diffMonth == 1) {
                        chime = String.valueOf(diffMonth) + " Month ago";
                    } else {
                        chime = String.valueOf(diffMonth) + " Months ago";
                    }
                } else {
                    if (days == 1) {
                        chime = days + " Day ago";
                    } else {
                        chime = days + " Days ago";
                    }
                }
            } else if (hours > 0) {
                chime = String.valueOf(hours + " Hours ago");
            } else if (minutes > 0) {
                chime = String.valueOf(minutes + " Minute ago");
            } else {
                chime = "Just Now";
            }
        } catch (Exception e) {
            Log.e("Exception : ", e.getMessage());
            chime = "--";
        }
        return chime;

    }
}
