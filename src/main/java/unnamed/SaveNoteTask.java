/*
 * Wraps one save request so that AppSettings.saveNoteFor runs with a fixed settings instance, note
 * and callback whenever this Runnable is executed.
 */
package unnamed;

import com.junior.jucent.base.beans.BeiZhuBean;

public class SaveNoteTask implements Runnable {

    public final AppSettings settings;
    public final BeiZhuBean bean;
    public final NoteCallback callback;

    public SaveNoteTask(AppSettings s, BeiZhuBean b, NoteCallback c){
        settings = s;
        bean = b;
        callback = c;
    }

    @Override
    public void run() {
        AppSettings.saveNoteFor(settings, bean, callback);
    }
}
