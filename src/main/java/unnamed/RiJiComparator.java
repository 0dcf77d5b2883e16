/*
 * Orders only by String.compareTo on the two file names, which is case-sensitive; a null name on
 * either side throws NullPointerException.
 */
package unnamed;

import com.junior.jucent.riji.RiJiBean;

import java.util.Comparator;

/**
 * Orders diary entries by file name.
 */
public class RiJiComparator implements Comparator<RiJiBean> {

    public final AppSettings settings;

    public RiJiComparator(AppSettings s){
        settings = s;
    }

    @Override
    public int compare(RiJiBean a, RiJiBean b) {
        return a.getFileName().compareTo(b.getFileName());
    }
}
