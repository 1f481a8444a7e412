/*
 * Static helpers that build strings. Many of them append into a caller-owned StringBuilder and
 * return its whole content. Others join values with the + operator, log a builder's content under
 * a tag, or apply a scale-and-offset formula. One helper stores a message through a DAO and
 * returns the database's message DAO.
 */
package app.util;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.model.SelectableItem;

import com.zalrelix.smsads.db.MessageDao;
import com.zalrelix.smsads.db.MyDatabase;

import java.lang.reflect.Type;

import org.xmlpull.v1.XmlPullParser;

public class StringUtils {
    /**
     * Multiplies by both factors and then adds offset: value 2, factors 3 and 0.5, offset 1 give
     * 4.
     */
    public static double scaleAndShiftDouble(double value, double factor1, double factor2, double offset) {
        return value * factor1 * factor2 + offset;
    }

    /**
     * Subtracts alpha before scaling by beta, then adds delta: x 5, alpha 1, beta 2, delta 3 give
     * 11.
     */
    public static float scaleAndShiftFloat(float x, float alpha, float beta, float delta) {
        return ((x - alpha) * beta + delta);
    }

    public static String concatThree(String prefix, String separator, String suffix) {
        return prefix + separator + suffix;
    }

    public static String concatWithType(String prefix, Type type) {
        return prefix + type;
    }

    /**
     * Like the other append helpers, this changes the caller's builder and returns everything it
     * holds, including earlier content.
     */
    public static String appendIntAndString(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendTwo(StringBuilder sb, String prefix, String suffix) {
        sb.append(prefix);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendThree(StringBuilder sb, String prefix, String middle, String suffix) {
        sb.append(prefix);
        sb.append(middle);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * The parser position description comes before suffix.
     */
    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Spring uses this to build names such as spring:0.
     */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder newBuilderWith(String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(suffix);
    }

    /**
     * Appends the fragment's toString and logs the whole builder content at debug level under tag.
     */
    public static void logFragment(StringBuilder sb, Fragment fragment, String tag) {
        sb.append(fragment);
        Log.d(tag, sb.toString());
    }

    public static void appendFour(StringBuilder sb, String part1, String part2, String part3, String part4) {
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
    }

    /**
     * Inserts a SelectableItem built from title and selected through the given DAO, then returns
     * myDatabase.daoMessage().
     */
    public static MessageDao insertMessageAndGetDao(String title, boolean selected, MessageDao daoMessage, MyDatabase myDatabase) {
        daoMessage.insertMessage(new SelectableItem(title, selected));
        return myDatabase.daoMessage();
    }

    /**
     * Appends the three parts and logs the whole builder content at warn level under tag.
     */
    public static void logWarning(StringBuilder sb, String part1, String part2, String part3, String tag) {
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        Log.w(tag, sb.toString());
    }

    /**
     * Appends one space-led string with the view, adapter, layout manager and context, each by
     * toString. A missing adapter or layout manager shows as null.
     */
    public static String appendRecyclerViewInfo(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return sb.toString();
    }

    /**
     * The simple name goes in twice, around prefix: class Foo with prefix -> and suffix ! appends
     * Foo->Foo!.
     */
    public static String appendSimpleNames(Class aClass, StringBuilder sb, String prefix, String suffix) {
        sb.append(aClass.getSimpleName());
        sb.append(prefix);
        sb.append(aClass.getSimpleName());
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * String concatenation turns a null prefix into the text null.
     */
    public static String concatInt(String prefix, int value) {
        return prefix+value;
    }

    public static String concatIntBetween(String prefix, int number, String separator) {
        return prefix + number + separator;
    }

    public static String concatLong(String prefix, long value) {
        return prefix+value;
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix+fragment+suffix;
    }

    public static String concatTwo(String prefix, String suffix) {
        return prefix + suffix;
    }

}
