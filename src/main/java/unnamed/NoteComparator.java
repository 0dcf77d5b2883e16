/*
 * Compares two notes by String.compareTo on their file names, so uppercase letters sort before
 * lowercase ones.
 */
package unnamed;

import com.junior.jucent.base.beans.BeiZhuBean;

import java.util.Comparator;

/**
 * Orders notes by file name.
 */
public class NoteComparator implements Comparator<BeiZhuBean> {

    /**
     * The stored AppSettings is not used by compare.
     */
    public final AppSettings settings;

    public NoteComparator(AppSettings s){
        settings = s;
    }

    @Override
    public int compare(BeiZhuBean a, BeiZhuBean b) {
        return a.getFileName().compareTo(b.getFileName());
    }
}
