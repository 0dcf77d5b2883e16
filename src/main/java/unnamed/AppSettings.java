/*
 * Keeps app-wide settings and small records behind one lazily created instance that wraps a
 * PreferenceStore, where nearly every getter and setter reads or writes a single key with a
 * default value. Lists and maps (notes, diary entries, lock lists, daily unlock and install
 * records, VIP info) are stored as whole objects through putObject, so each change is a read,
 * modify, write-back cycle. Some keys are built from today's date, the app version code or a
 * subject name, which splits one setting into per-day, per-version or per-subject copies.
 * Page-shown flags, pending files, click times and study time live only in public fields of the
 * instance and are not written to the store by this class. In this class, VIP progress is advanced
 * from two places, daily ad unlocks and daily installs, and both bump the same GetAdVipCount
 * counter and call AppInstallHelper.refreshVipState.
 */
package unnamed;

import com.junior.jucent.base.AppContext;
import com.junior.jucent.base.beans.BeiZhuBean;
import com.junior.jucent.base.beans.GuShiDetailBean;
import com.junior.jucent.riji.RiJiBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class AppSettings {
    /**
     * Backing store for nearly every setting below; it is built from whatever AppContext.context
     * holds when the singleton is first created.
     */
    public PreferenceStore preferences =new PreferenceStore(AppContext.context,"primarychuzhong");
    public static final String dataHelperTag = "DataHelper";
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    public static volatile AppSettings instance;
    public boolean tipSeen;
    public boolean locked;
    public boolean pendingFlag;
    public boolean rewardGiven;//学习时长奖励是否已发放
    public boolean pendingClick;
    /**
     * getNianjiXueqi and getSubject read the store and ignore this field and subject, so writing
     * these fields does not change what those getters return.
     */
    public String nianjiXueqi;
    public String subject;
    public boolean dayReset;
    public int studyDuration;//当前学习时长
    public long lastActiveTime;//最后活跃时间
    public boolean fetched;
    public boolean visible;
    public int retryCount;
    public long timestamp;
    public boolean needsUpdate;
    public String configValue;
    public boolean cached;
    public boolean pendingAction;
    public List<String> recentNames = new ArrayList<>();
    public int tier;
    public boolean cancelled;
    public boolean ready;
    public ArrayList<Long> clickTimes;//点击时间戳队列
    public boolean busy;
    public long firstStamp;
    public int lockCount;
    public boolean paused;
    public boolean finished;
    public boolean prefetched;
    public boolean privacyAccepted;
    public int scoreCount;
    public boolean tipShown;
    public long shownStamp;
    public boolean enabled;
    public long startStamp;
    public boolean confirmed;
    public long endStamp;
    public int pageIndex;
    public int attemptCount;
    public long lastShowStamp;
    public boolean loaded;
    public boolean pageOneShown;
    /**
     * Created on the first addPendingFile call; getPendingFiles returns null until then, and the
     * list is held in memory only.
     */
    public List<String> pendingFiles;
    public boolean pageTwoShown;
    public boolean pageThreeShown;
    public boolean pageFourShown;
    public boolean pageFiveShown;
    public boolean pageSixShown;
    public int rewardCount;
    public boolean pageSevenShown;
    public boolean pageEightShown;
    public long lastAdStamp;
    public boolean pageNineShown;
    public long lastVideoStamp;
    public long clickStamp;
    public boolean pageTenShown;
    public boolean pageElevenShown;
    public long lastClickStamp;
    public boolean pageTwelveShown;
    public String lastPath;

    //双重检查加锁的单例
    public static AppSettings getInstance() {
        // The first, unlocked check lets every call after creation skip the lock.
        if (instance == null) {
            synchronized (AppSettings.class){
                // The second check inside the lock stops two threads that both saw null from each
                // building an instance.
                if (instance == null) {
                instance = new AppSettings();
                }
            }
        }
        return instance;
    }

    /**
     * Gives other classes, such as the task objects started by saveNoteAsync and removeNoteAsync,
     * a way to reach the private synchronized note methods.
     */
    public static void saveNoteFor(AppSettings settings, BeiZhuBean bean, NoteCallback callback) {
        settings.upsertNote(bean, callback);
    }

    public static void removeNoteFor(AppSettings settings, BeiZhuBean bean, NoteCallback callback) {
        settings.deleteNote(bean, callback);
    }

    /**
     * Drops every stored note whose file name equals the bean's, appends the bean and writes the
     * whole list back; synchronized on this instance so it cannot interleave with deleteNote
     * between reading and writing beizhuList. The bean is appended at the end unsorted, and the
     * next getNoteList call sorts again. Example: stored [a, b] with a bean named b becomes [a,
     * b'] with b' last.
     */
    private synchronized void upsertNote(BeiZhuBean bean, NoteCallback callback) {
        List<BeiZhuBean> list = getNoteList();
        // Nothing stored yet: start a one-element list and report success without any duplicate
        // scan.
        if (list == null) {
            List<BeiZhuBean> newList = new ArrayList<>();
            newList.add(bean);
            saveNoteList(newList);
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }

        // Iterator.remove drops entries while looping; removing through the list itself inside
        // this loop would throw ConcurrentModificationException. Every matching name is removed,
        // not only the first.
        for (Iterator<BeiZhuBean> it = list.iterator(); it.hasNext(); ) {
            BeiZhuBean item = it.next();
            if (item.getFileName().equals(bean.getFileName())) {
                it.remove();
            }
        }
        list.add(bean);
        saveNoteList(list);

        if (callback != null) {
            callback.onSuccess();
        }
    }

    private void saveNoteList(List<BeiZhuBean> noteList) {
        // The list is stored as one object under beizhuList, replacing the previous list.
        preferences.putObject("beizhuList", noteList);
    }

    /**
     * A null bean is reported to the callback on the caller's thread before any thread starts;
     * otherwise each call starts a new plain Thread, so this method returns before the note is
     * removed.
     */
    public void removeNoteAsync(BeiZhuBean bean, NoteCallback callback) {
        if (bean == null) {
            if (callback != null) {
                callback.onFailure("bean == null");
            }
            return;
        }

        new Thread(new RemoveNoteTask(this, bean, callback)).start();
    }

    /**
     * Removes every note with the bean's file name and writes the list back under the same lock as
     * upsertNote. With no stored list it reports failure; an empty list or no match is still saved
     * and reported as success.
     */
    private synchronized void deleteNote(BeiZhuBean bean, NoteCallback callback) {
        List<BeiZhuBean> list = getNoteList();
        if (list == null) {
            if (callback != null) {
                callback.onFailure("listBean == null");
            }
            return;
        }

        for (Iterator<BeiZhuBean> it = list.iterator(); it.hasNext(); ) {
            BeiZhuBean item = it.next();
            if (item.getFileName().equals(bean.getFileName())) {
                it.remove();
            }
        }

        saveNoteList(list);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * Same null check as removeNoteAsync; a non-null bean is saved on a new thread, so the stored
     * list changes only after that thread runs.
     */
    public void saveNoteAsync(BeiZhuBean bean, NoteCallback callback) {
        if (bean == null) {
            if (callback != null) {
                callback.onFailure("bean == null");
            }
            return;
        }

        new Thread(new SaveNoteTask(this, bean, callback)).start();
    }

    public int getIADEcpmBestPlatform(){
        // The stored value is unboxed as an int; -1 is the default handed to the store, and the
        // three getters below use the same pattern for other ad kinds.
        return (int) preferences.get("IADEcpmBestPlatform", -1);
    }

    public void setIADEcpmBestPlatform(int iADEcpmBestPlatform){
        this.preferences.put("IADEcpmBestPlatform",iADEcpmBestPlatform);
    }

    public int getRewardEcpmBestPlatform(){
        return (int) preferences.get("RewardEcpmBestPlatform", -1);
    }

    public void setRewardEcpmBestPlatform(int rewardEcpmBestPlatform){
        this.preferences.put("RewardEcpmBestPlatform",rewardEcpmBestPlatform);
    }

    public int getSplashEcpmBestPlatform(){
        return (int) preferences.get("SplashEcpmBestPlatform", -1);
    }

    public void setSplashEcpmBestPlatform(int splashEcpmBestPlatform){
        this.preferences.put("SplashEcpmBestPlatform",splashEcpmBestPlatform);
    }

    public int getBannerEcpmBestPlatform(){
        return (int) preferences.get("BannerEcpmBestPlatform", -1);
    }

    public void setBannerEcpmBestPlatform(int bannerEcpmBestPlatform){
        this.preferences.put("BannerEcpmBestPlatform",bannerEcpmBestPlatform);
    }

    public String getIadLevelConfig(){
        // The default is the literal string 5:5, returned as is; nothing here parses it.
        return (String) preferences.get("iadLevelConfig","5:5");
    }

    public void setIadLevelConfig(String iadLevelConfig){
        this.preferences.put("iadLevelConfig",iadLevelConfig);
    }

    public String getRewardLevelConfig(){
        return (String) preferences.get("RewardLevelConfig","5:5");
    }

    public void setRewardLevelConfig(String RewardLevelConfig){
        this.preferences.put("RewardLevelConfig",RewardLevelConfig);
    }

    public String getSplashLevelConfig(){
        return (String) preferences.get("SplashLevelConfig","5:5");
    }

    public void setSplashLevelConfig(String splashLevelConfig){
        this.preferences.put("SplashLevelConfig",splashLevelConfig);
    }

    public int getxuebi() {
        // A negative stored total is read back as 0, while setxuebi stores the total as given, so
        // the store itself can still hold a negative value.
        int xuebi = (int) preferences.get("XuebiTotal", 0);
        if (xuebi<0){
            xuebi = 0;
        }
        return xuebi;
    }
    public void setxuebi(int total) {
        preferences.put("XuebiTotal", total);
    }

    public int get12MonthFee(){
        // These fee getters return the literal defaults when nothing has been written, and the
        // setters store whatever int is passed.
        return (int) preferences.get("12monthfee", 12900);
    }

    public void set12MonthFee(int fee){
        this.preferences.put("12monthfee", fee);
    }

    public int get6MonthFee(){
        return (int) preferences.get("6monthfee", 8900);
    }

    public void set6MonthFee(int fee){
        this.preferences.put("6monthfee", fee);
    }

    public int get3MonthFee(){
        return (int) preferences.get("3monthfee", 5900);
    }

    public void set3MonthFee(int fee){
        this.preferences.put("3monthfee", fee);
    }

    public int getUpdateFileCode(){
        return (int) preferences.get("UpdateFileCode", 0);
    }

    public void setUpdateFileCode(int code){
        this.preferences.put("UpdateFileCode", code);
    }

    public String getUnspecialOrder(){
        // The default is null, so callers get null until an order string has been saved.
        return (String) preferences.get("UnspecialOrder", null);
    }

    public void setUnspecialOrder(String order){
        this.preferences.put("UnspecialOrder", order);
    }

    public int getAdVipTimeLong(){
        return (int) preferences.get("adviptimelong", 8);
    }

    public void setAdVipTimeLong(int timelong){
        preferences.put("adviptimelong", timelong);
    }

    public int getExitScoreTimeLong(){
        return (int) preferences.get("exitscoretimelong", 3);
    }

    public void setExitScoreTimeLong(int timelong){
        preferences.put("exitscoretimelong", timelong);
    }

    public int getAdTipIndex(){
        return (int) preferences.get("adtipindex", 1);
    }

    public void setAdTipIndex(int adTipIndex){
        preferences.put("adtipindex", adTipIndex);
    }

    public int getRewardAdInterval(){
        return (int) preferences.get("rewardadinterval", 50);
    }

    public void setRewardAdInterval(int RewardAdInterval){
        preferences.put("rewardadinterval", RewardAdInterval);
    }

    public int getSplashInterAdInterval(){
        return (int) preferences.get("splashinteradinterval", 1);
    }

    public void setSplashInterAdInterval(int Interval){
        preferences.put("splashinteradinterval", Interval);
    }

    public int getAlreadySplashNum() {
        return (int) preferences.get("AlreadySplashNum", 0);
    }
    public void setAlreadySplashNum(int total) {
        preferences.put("AlreadySplashNum", total);
    }

    public int getAlreadyVideoNum() {
        return (int) preferences.get("AlreadyVideoNum", 0);
    }
    public void setAlreadyVideoNum(int total) {
        preferences.put("AlreadyVideoNum", total);
    }

    public int getConfigTotalVideoNum() {
        return (int) preferences.get("ConfigTotalVideoNum", 4);
    }
    public void setConfigTotalVideoNum(int configTotalVideoNum) {
        preferences.put("ConfigTotalVideoNum", configTotalVideoNum);
    }

    public int getHeCpmBannerIntval() {
        return (int) preferences.get("hecpmbannerintval", 8);
    }
    public void setHeCpmBannerIntval(int time) {
        preferences.put("hecpmbannerintval", time);
    }

    public int getHeCpmIadIntval() {
        return (int) preferences.get("hecpmiadintval", 8);
    }

    public void setHeCpmIadIntval(int time) {
        preferences.put("hecpmiadintval", time);
    }

    public int getHeCpmRewardIntval() {
        return (int) preferences.get("hecpmrewardintval", 30);
    }

    public void setHeCpmRewardIntval(int time) {
        preferences.put("hecpmrewardintval", time);
    }

    public String getNextMarketScoreDay(){
        // The default is recomputed from AppInstallHelper.getToday on every call, so until a day
        // is stored the result follows the current date.
        return (String) preferences.get("NextMarketScoreDay", AppInstallHelper.getToday());
    }

    public void setNextMarketScoreDay(String NextMarketScoreDay){
        this.preferences.put("NextMarketScoreDay",NextMarketScoreDay);
    }

    public boolean isJinjiTipShowed(){
        return (boolean) preferences.get("JinjiTipShowed", false);
    }

    public void setJinjiTipShowed(boolean jinjiTipShowed){
        this.preferences.put("JinjiTipShowed",jinjiTipShowed);
    }

    public boolean isPageOneShown(){
        // The twelve page flags are plain fields, not store keys, so they start false with each
        // new instance and change only through these setters or markPageShown.
        return pageOneShown;
    }

    public void setPageOneShown(boolean pageOneShown){
        this.pageOneShown = pageOneShown;
    }

    public boolean isPageTwoShown(){
        return pageTwoShown;
    }

    public void setPageTwoShown(boolean pageTwoShown){
        this.pageTwoShown = pageTwoShown;
    }

    public boolean isPageThreeShown(){
        return pageThreeShown;
    }

    public void setPageThreeShown(boolean pageThreeShown){
        this.pageThreeShown = pageThreeShown;
    }

    public boolean isPageFourShown(){
        return pageFourShown;
    }

    public void setPageFourShown(boolean pageFourShown){
        this.pageFourShown = pageFourShown;
    }

    public boolean isPageFiveShown(){
        return pageFiveShown;
    }

    public void setPageFiveShown(boolean pageFiveShown){
        this.pageFiveShown = pageFiveShown;
    }

    public boolean isPageSixShown(){
        return pageSixShown;
    }

    public void setPageSixShown(boolean pageSixShown){
        this.pageSixShown = pageSixShown;
    }

    public boolean isPageSevenShown(){
        return pageSevenShown;
    }

    public void setPageSevenShown(boolean pageSevenShown){
        this.pageSevenShown = pageSevenShown;
    }

    public boolean isPageEightShown(){
        return pageEightShown;
    }

    public void setPageEightShown(boolean pageEightShown){
        this.pageEightShown = pageEightShown;
    }

    public boolean isPageNineShown(){
        return pageNineShown;
    }

    public void setPageNineShown(boolean pageNineShown){
        this.pageNineShown = pageNineShown;
    }

    public boolean isPageTenShown(){
        return pageTenShown;
    }

    public void setPageTenShown(boolean pageTenShown){
        this.pageTenShown = pageTenShown;
    }

    public boolean isPageElevenShown(){
        return pageElevenShown;
    }

    public void setPageElevenShown(boolean pageElevenShown){
        this.pageElevenShown = pageElevenShown;
    }

    public boolean isPageTwelveShown(){
        return pageTwelveShown;
    }

    public void setPageTwelveShown(boolean pageTwelveShown){
        this.pageTwelveShown = pageTwelveShown;
    }

    /**
     * 按当前页面序号标记该页面已显示。
     */
    public void markPageShown(){
        // Maps pageIndex 1 to 12 onto the matching flag; any other value, including the field's
        // initial 0, changes nothing. Example: pageIndex 3 sets only pageThreeShown.
        switch(pageIndex){
            case 1:
                pageOneShown = true;
                break;
            case 2:
                pageTwoShown = true;
                break;
            case 3:
                pageThreeShown = true;
                break;
            case 4:
                pageFourShown = true;
                break;
            case 5:
                pageFiveShown = true;
                break;
            case 6:
                pageSixShown = true;
                break;
            case 7:
                pageSevenShown = true;
                break;
            case 8:
                pageEightShown = true;
                break;
            case 9:
                pageNineShown = true;
                break;
            case 10:
                pageTenShown = true;
                break;
            case 11:
                pageElevenShown = true;
                break;
            case 12:
                pageTwelveShown = true;
                break;
        }
    }

    public boolean isAllSelfBannerHidden() {
        return (boolean) preferences.get("allselfbannerhide",false);
    }
    public void setAllSelfBannerHidden(boolean Allselfbannerhide) {
        preferences.put("allselfbannerhide", Allselfbannerhide);
    }

    public boolean isTencentSelfBannerHidden() {
        return (boolean) preferences.get("tencentselfbannerhide",false);
    }

    public void setTencentSelfBannerHidden(boolean TencentSelfBannerHidden){
        this.preferences.put("tencentselfbannerhide",TencentSelfBannerHidden);
    }

    public boolean isHuaweiSelfBannerHidden() {
        return (boolean) preferences.get("huaweiselfbannerhide",false);
    }

    public void setHuaweiSelfBannerHidden(boolean HuaweiSelfBannerHidden){
        this.preferences.put("huaweiselfbannerhide",HuaweiSelfBannerHidden);
    }

    public boolean isTencentMiddleHidden(){
        // The per-vendor hide flags below all use a vendor prefix with the chuzhonghidead suffix
        // as key and default to false.
        return (boolean) preferences.get("tencentchuzhonghidead", false);
    }

    public void setTencentMiddleHidden(boolean TencentHidden){
        this.preferences.put("tencentchuzhonghidead", TencentHidden);
    }

    public boolean isSumsungMiddleHidden(){
        return (boolean) preferences.get("sumsungchuzhonghidead", false);
    }

    public void setSumsungMiddleHidden(boolean sumsungHidden){
        this.preferences.put("sumsungchuzhonghidead", sumsungHidden);
    }

    public boolean isXiaomiMiddleHidden(){
        return (boolean) preferences.get("xiaomichuzhonghidead", false);
    }

    public void setXiaomiMiddleHidden(boolean xiaomiHidden){
        this.preferences.put("xiaomichuzhonghidead", xiaomiHidden);
    }
    public boolean isVivoMiddleHidden(){
        return (boolean) preferences.get("vivochuzhonghidead", false);
    }

    public void setVivoMiddleHidden(boolean vivoHidden){
        this.preferences.put("vivochuzhonghidead", vivoHidden);
    }

    public boolean isOppoMiddleHidden(){
        return (boolean) preferences.get("oppochuzhonghidead", false);
    }

    public void setOppoMiddleHidden(boolean oppoHidden){
        this.preferences.put("oppochuzhonghidead", oppoHidden);
    }

    public boolean isHuaweiMiddleHidden(){
        return (boolean) preferences.get("huaweichuzhonghidead", false);
    }

    public void setHuaweiMiddleHidden(boolean huaweiHidden){
        this.preferences.put("huaweichuzhonghidead", huaweiHidden);
    }

    public boolean isAliMiddleHidden(){
        return (boolean) preferences.get("alichuzhonghidead", false);
    }

    public void setAliMiddleHidden(boolean aliHidden){
        this.preferences.put("alichuzhonghidead", aliHidden);
    }

    public boolean isAnzhiMiddleHidden(){
        return (boolean) preferences.get("anzhichuzhonghidead", false);
    }

    public void setAnzhiMiddleHidden(boolean anzhiHidden){
        this.preferences.put("anzhichuzhonghidead", anzhiHidden);
    }

    public boolean isLianxiangMiddleHidden(){
        return (boolean) preferences.get("lianxiangchuzhonghidead", false);
    }

    public void setLianxiangMiddleHidden(boolean lianxiangHidden){
        this.preferences.put("lianxiangchuzhonghidead", lianxiangHidden);
    }
    public boolean isRewardNotSplashAd() {
        return (boolean) preferences.get("RewardNotSplashAd", false);
    }
    public void setRewardNotSplashAd(boolean b) {
        preferences.put("RewardNotSplashAd", b);
    }
    public boolean isNoAdTipAgain() {
        return (boolean) preferences.get("NoAdTipAgain", false);
    }
    public void setNoAdTipAgain(boolean b) {
        preferences.put("NoAdTipAgain", b);
    }

    public boolean isTextActionScaleBig(){
        return (boolean) preferences.get("TextActionScaleBig",false);
    }

    public void setTextActionScaleBig(boolean go){
        preferences.put("TextActionScaleBig",go);
    }

    public boolean isDay20ResetAd(){
        return (boolean) preferences.get("Day20ResetAd",false);
    }

    public void setDay20ResetAd(boolean go){
        preferences.put("Day20ResetAd",go);
    }

    public int getGetAdVipCount() {
        // addDailyUnlock and checkVipUnlock treat -1 as the never-granted value: the first grant
        // turns it into 1 and each later grant adds 1.
        return (int) preferences.get("GetAdVipCount", -1);
    }
    public void setGetAdVipCount(int b) {
        preferences.put("GetAdVipCount", b);
    }

    public boolean isGameBannerVisable() {
        // Unlike most flags here, this one defaults to true.
        return (boolean) preferences.get("gamebannervisable", true);
    }
    public void setGameBannerVisable(boolean b) {
        preferences.put("gamebannervisable", b);
    }

    public long getAdVipStartTimeStamp() {
        // The default is written as -1L so it boxes to a Long; if the store hands back a boxed
        // Integer instead, the cast to long would throw ClassCastException.
        return (long) preferences.get("AdVipStartTimeStamp", -1L);
    }
    public void setAdVipStartTimeStamp(long b) {
        this.preferences.put("AdVipStartTimeStamp", b);
    }

    public String getNianjiXueqi() {
        return (String) preferences.get("nianjiXueqi", "九年级上学期");
    }
    public void setNianjiXueqi(String b) {
        preferences.put("nianjiXueqi", b);
    }

    public String getSubject() {
        // Reads the kemu key with a default of 语文; the matching setter is setKemu.
        return (String) preferences.get("kemu", "语文");
    }
    public void setKemu(String b) {
        preferences.put("kemu", b);
    }

    public boolean isPrivateProtectEnsure() {
        return (boolean) preferences.get("privateProtectEnsure", false);
    }
    public void setPrivateProtectEnsure(boolean b) {
        preferences.put("privateProtectEnsure", b);
    }

    public boolean isEveningState() {
        return (boolean) preferences.get("EveningState", false);
    }

    public void setEveningState(boolean isEveningState){
        this.preferences.put("EveningState",isEveningState);
    }

    public boolean shouldAdjustHideAd() {
        // Only the default handed to the store depends on the channel: true when the UMENG_CHANNEL
        // meta-data is sumsung or huawei, false for every other channel.
        if (AppInstallHelper.getMetaData("UMENG_CHANNEL").equals("sumsung") || AppInstallHelper.getMetaData("UMENG_CHANNEL").equals("huawei")) {
            return (boolean) preferences.get("NeedAdjustHideAdver", true);
        }else {
            return (boolean) preferences.get("NeedAdjustHideAdver", false);
        }
    }
    public void setNeedAdjustHideAdver(boolean b) {
        preferences.put("NeedAdjustHideAdver", b);
    }

    public boolean isMarketScored() {
        // The key includes the app's version code, so the scored flag starts over for each new
        // version; version 12 reads marketScored12.
        return (boolean) preferences.get("marketScored"+AppInstallHelper.getVersionCode(AppContext.context), false);
    }
    public void setMarketScored(boolean b) {
        preferences.put("marketScored"+AppInstallHelper.getVersionCode(AppContext.context), b);
    }

    public boolean isFirstUse() {
        return (boolean) preferences.get("FirstUse", true);
    }
    public void setFirstUse(boolean b) {
        preferences.put("FirstUse", b);
    }

    public int getPoints() {
        // Points are kept under the jifen key, shared by spendPoints, addPoints and the study
        // reward in onStudyProgress.
        return (int) preferences.get("jifen", 0);
    }

    public void spendPoints(int points){
        // Floors at 0 before storing, so overspending empties the balance instead of going
        // negative: 5 points minus 8 stores 0.
        int jifen = getPoints() - points;
        if (jifen<0){
            jifen = 0;
        }
        preferences.put("jifen",jifen);
    }

    public void addPoints(int points){
        // No upper bound is applied; the sum is plain int arithmetic.
        int jifen = getPoints() + points;
        preferences.put("jifen",jifen);
    }

    public int getGDTRewardEcpmLevel(){
        return (int) preferences.get("GDTRewardEcpmLevel", 0);
    }

    public void setGDTRewardEcpmLevel(int level){
        this.preferences.put("GDTRewardEcpmLevel",level);
    }

    public int getTouTiaoRewardEcpmLevel(){
        return (int) preferences.get("TouTiaoRewardEcpmLevel", 0);
    }

    public void setTouTiaoRewardEcpmLevel(int level){
        this.preferences.put("TouTiaoRewardEcpmLevel",level);
    }

    public int getGDTIADEcpmLevel(){
        return (int) preferences.get("GDTIADEcpmLevel", 0);
    }

    public void setGDTIADEcpmLevel(int level){
        this.preferences.put("GDTIADEcpmLevel",level);
    }

    public int getTouTiaoIADEcpmLevel(){
        return (int) preferences.get("TouTiaoIADEcpmLevel", 0);
    }

    public void setTouTiaoIADEcpmLevel(int level){
        this.preferences.put("TouTiaoIADEcpmLevel",level);
    }

    public int getGDTBannerEcpmLevel(){
        return (int) preferences.get("GDTBannerEcpmLevel", 0);
    }

    public void setGDTBannerEcpmLevel(int level){
        this.preferences.put("GDTBannerEcpmLevel",level);
    }

    public int getTouTiaoBannerEcpmLevel(){
        return (int) preferences.get("TouTiaoBannerEcpmLevel", 0);
    }

    public void setTouTiaoBannerEcpmLevel(int level){
        this.preferences.put("TouTiaoBannerEcpmLevel",level);
    }

    public int getGDTSplashEcpmLevel(){
        return (int) preferences.get("GDTSplashEcpmLevel", 0);
    }

    public void setGDTSplashEcpmLevel(int level){
        this.preferences.put("GDTSplashEcpmLevel",level);
    }

    public int getTouTiaoSplashEcpmLevel(){
        return (int) preferences.get("TouTiaoSplashEcpmLevel", 0);
    }

    public void setTouTiaoSplashEcpmLevel(int level){
        this.preferences.put("TouTiaoSplashEcpmLevel",level);
    }

    public void setShareCount(String kemu, int count) {
        // Keys are share plus the subject string, giving one counter per subject; the qiandao
        // flags below use the same scheme.
        preferences.put("share" + kemu, count);
    }
    public int getShareCount(String kemu) {
        return (int) preferences.get("share"+kemu, 0);
    }

    public boolean isQiandao(String kemu) {
        return (boolean) preferences.get("qiandao"+kemu, false);
    }
    public void setQiandao(String kemu, boolean b) {
        preferences.put("qiandao"+kemu, b);
    }

    public void setShitiLocks(List<String> sList) {
        preferences.putObject("shitilocks", sList);
    }
    public void refreshShitiLocks() {
        // Overwrites the stored list with DialogHelper's default list, discarding any earlier
        // changes.
        setShitiLocks(DialogHelper.getDefaultShitiLocks());
    }
    public List<String> getShitiLocks() {
        // Seeds the defaults on the first read, so a fresh install gets the DialogHelper list here
        // instead of the raw store result; the zsd and other lock lists below do the same.
        if (preferences.getObject("shitilocks") == null) {
            refreshShitiLocks();
        }
        return (List<String>)preferences.getObject("shitilocks");
    }

    public void setZsdLocks(List<String> sList) {
        preferences.putObject("zsdlocks", sList);
    }
    public void refreshZsdLocks() {
        setZsdLocks(DialogHelper.getDefaultZsdLocks());
    }
    public List<String> getZsdLocks(){
        if (preferences.getObject("zsdlocks") ==null){
            refreshZsdLocks();
        }
        return (List<String>)preferences.getObject("zsdlocks");
    }

    public void setGuShiDaoLis(List<GuShiDetailBean> sList) {
        preferences.putObject("gushidaolis", sList);
    }
    public List<GuShiDetailBean> getGuShiDaoLis(){
        // No default is seeded for these poem lists, so each getter returns getObject's result
        // unchanged, whatever that is for an unwritten key.
        return (List<GuShiDetailBean>)preferences.getObject("gushidaolis");
    }

    public void setGuShiGuoXues(List<GuShiDetailBean> sList) {
        preferences.putObject("gushiguoxues", sList);
    }
    public List<GuShiDetailBean> getGuShiGuoXues(){
        return (List<GuShiDetailBean>)preferences.getObject("gushiguoxues");
    }

    public void setGuShiLiZhis(List<GuShiDetailBean> sList) {
        preferences.putObject("gushilizhis", sList);
    }
    public List<GuShiDetailBean> getGuShiLiZhis(){
        return (List<GuShiDetailBean>)preferences.getObject("gushilizhis");
    }

    public void setGuShiXiaoHuas(List<GuShiDetailBean> sList) {
        preferences.putObject("gushixiaohuas", sList);
    }
    public List<GuShiDetailBean> getGuShiXiaoHuas(){
        return (List<GuShiDetailBean>)preferences.getObject("gushixiaohuas");
    }

    public void setOtherLocks(List<String> sList) {
        preferences.putObject("otherlocks", sList);
    }
    public void refreshOtherLocks() {
        setOtherLocks(DialogHelper.getDefaultOtherLocks());
    }
    public List<String> getOtherLocks(){
        if (preferences.getObject("otherlocks") ==null){
            refreshOtherLocks();
        }
        return (List<String>)preferences.getObject("otherlocks");
    }

    public void setDailyUnlocks(List<String> sList) {
        // The key is today's date string itself, so each day has its own unlock list and earlier
        // days' lists stay under their own keys.
        preferences.putObject(AppInstallHelper.getToday(), sList);
    }
    public List<String> getDailyUnlocks(){
        return (List<String>)preferences.getObject(AppInstallHelper.getToday());
    }

    public void clearDailyUnlocks() {
        // Only today's list is cleared; lists for earlier dates are left in the store.
        preferences.putObject(AppInstallHelper.getToday(), null);
    }

    //记录本次解锁的文件，已看广告数达到配置数量时记一次VIP
    public void addDailyUnlock(String fileName) {
        // Reads today's list; a null result starts a fresh one.
        List<String> list = getDailyUnlocks();
        if (list == null){
            list = new ArrayList<>();
        }

        FileLogger.debug("applog","这次解锁的文件名加入:"+fileName);
        // File names are not de-duplicated, so unlocking the same file twice counts twice toward
        // the video count.
        list.add(fileName);
        // The watched-video count is set to the list size, not incremented, so it matches today's
        // unlock list after each call.
        getInstance().setAlreadyVideoNum(list.size());
        FileLogger.debug("applog","加入后的文件名数量:"+list.size());
        FileLogger.debug("applog","已观看的广告数:"+getInstance().getAlreadyVideoNum());
        // Uses >=, so once the configured total is reached every further unlock that day also
        // re-stamps the start time and adds one to GetAdVipCount. Example with the default total
        // 4: the fourth unlock moves the count from -1 to 1, and a fifth moves it to 2.
        if (getInstance().getAlreadyVideoNum() >= getInstance().getConfigTotalVideoNum()){
            setAdVipStartTimeStamp(System.currentTimeMillis());
            int vipGoneNum = getGetAdVipCount();
            if (vipGoneNum == -1) {
                setGetAdVipCount(1);
            }
            else {
                setGetAdVipCount(vipGoneNum + 1);
            }
            AppInstallHelper.refreshVipState();
        }
        // The list is saved after the VIP check; the check relies on AlreadyVideoNum, which was
        // already written above.
        preferences.putObject(AppInstallHelper.getToday(),list);
    }

    public List<String> getFileAvaliNameWithXueBi(){
        // The key is a fixed prefix plus today's date, so files opened with xuebi are tracked per
        // day, unlike the pay list below, which uses one key for all days.
        return (List<String>)preferences.getObject("FileAvaliNameWithXueBi"+AppInstallHelper.getToday());
    }

    public void addFileAvailableWithXueBi(String name) {
        List<String> list = getFileAvaliNameWithXueBi();
        if (list == null){
            list = new ArrayList<>();
        }

        // No contains check here, so the same name can be appended more than once.
        list.add(name);
        preferences.putObject("FileAvaliNameWithXueBi"+AppInstallHelper.getToday(),list);
    }

    public List<String> getFileAvaliNameByPay(){
        return (List<String>)preferences.getObject("FileAvaliNameByPay");
    }

    public void addFileAvailableByPay(String name) {
        List<String> list = getFileAvaliNameByPay();
        if (list == null){
            list = new ArrayList<>();
        }

        list.add(name);
        preferences.putObject("FileAvaliNameByPay",list);
    }

    /**
     * Recomputes VIP state from buyDate and menuDays on every read and writes it back through
     * saveVipInfo before returning. Example: menuDays 30 and a buyDate 10 days ago give interval
     * 10 and availableDays 20, enabled; at 30 days or more it is disabled, and availableDays
     * reaches 0 or below, such as -5 after 35 days. Returns null and logs an error when no vipInfo
     * map has been saved.
     */
    public HashMap<String, Object> getVipInfo() {
        HashMap<String, Object> vipInfo = (HashMap<String, Object>) preferences.getObject("vipInfo");
        if (vipInfo!=null){
            String buyDate = (String) vipInfo.get("buyDate") ;
            int menuDays = (int) vipInfo.get("menuDays") ;
            int interval = AppInstallHelper.daysSince(buyDate);
            int availableDays = menuDays - interval;
            // Strict less-than: on the day the interval equals menuDays, VIP is already off.
            if(interval < menuDays){
                String vipEndDate = AppInstallHelper.addDays(buyDate,menuDays);
                FileLogger.debug("applog","保存VIP信息:vip为true，buyDate="+buyDate+" menuDays="+menuDays+" availableDays="+availableDays+" vipEndDate="+vipEndDate);
                saveVipInfo(true,buyDate,menuDays,availableDays,vipEndDate);
            }
            else {
                FileLogger.debug("applog","过了有效期:vip为false，buyDate="+buyDate+" menuDays="+menuDays+" availableDays="+availableDays+" vipEndDate="+"");
                saveVipInfo(false,buyDate,menuDays,availableDays,"");
            }
        }
        else {
            FileLogger.error("applog","错误：vipInfo == null");
            return null;
        }
        // Reads the map again instead of returning vipInfo, so the caller gets the copy
        // saveVipInfo just wrote.
        return (HashMap<String, Object>) preferences.getObject("vipInfo");
    }

    /**
     * Merges into the stored map, so keys other than these five are kept; a missing map is
     * replaced by a new one.
     */
    public void saveVipInfo(boolean b,String buyDate,int menuDays,int availableDays,String vipEndDate) {
        HashMap<String, Object> vipInfo = (HashMap<String, Object>) preferences.getObject("vipInfo");
        if (vipInfo==null){
            vipInfo = new HashMap<>();
        }

        FileLogger.debug("applog","写入缓存==》vipEnable="+b+"，buyDate="+buyDate+" menuDays="+menuDays+" availableDays="+availableDays+" vipEndDate="+vipEndDate);
        vipInfo.put("vipEnable",b);
        vipInfo.put("buyDate",buyDate);
        vipInfo.put("menuDays",menuDays);
        vipInfo.put("availableDays",availableDays);
        vipInfo.put("vipEndDate",vipEndDate);
        preferences.putObject("vipInfo", vipInfo);
    }

    public void resetVipInfo(int days) {
        HashMap<String, Object> vipInfo = (HashMap<String, Object>) preferences.getObject("vipInfo");
        if (vipInfo==null){
            vipInfo = new HashMap<>();
        }

        // Resets to a disabled state with availableDays equal to menuDays, a buyDate formatted
        // from a fixed timestamp and an empty end date; the next getVipInfo call recomputes
        // everything from that buyDate.
        vipInfo.put("vipEnable",false);
        vipInfo.put("buyDate",AppInstallHelper.formatDate(1610674148730L));
        vipInfo.put("menuDays",days);
        vipInfo.put("availableDays",days);
        vipInfo.put("vipEndDate","");
        preferences.putObject("vipInfo", vipInfo);
    }

    public List<String> getInstallPackages() {
        // The key is today's date followed by installPackge, so each day starts with no recorded
        // installs.
        return (List<String>)preferences.getObject(AppInstallHelper.getToday()+"installPackge");
    }
    public void addInstallPackage(String pkgName) {
        List<String> list = getInstallPackages();
        if (list == null){
            list = new ArrayList<>();
        }

        // A package already recorded today is ignored, so nothing below runs again for it and the
        // count grows by one per distinct package.
        if (list.contains(pkgName)){
            return;
        }

        list.add(pkgName);
        // Saved before checkVipUnlock runs, because that method reads the list back from the store
        // to count it.
        preferences.putObject(AppInstallHelper.getToday()+"installPackge",list);

        //安装数量达到条件时计一次VIP
        getInstance().checkVipUnlock();

        // Each newly recorded install also drops the oldest stored click time.
        removeFirstClick();

        // Clears the previous day's install list, leaving only today's list under an installPackge
        // key written here.
        preferences.putObject(AppInstallHelper.getPreviousDate()+"installPackge",null);
    }
    public void clearInstallPackages() {
        // Clears only the single key returned by getExpiredDateKey.
        preferences.putObject(AppInstallHelper.getExpiredDateKey(),null);
    }

    public void addPendingFile(String fileName){
        if (pendingFiles == null){
            pendingFiles = new ArrayList<>();
        }
        pendingFiles.add(fileName);
    }
    public List<String> getPendingFiles() {
        return pendingFiles;
    }

    public List<RiJiBean> getRijiList(){
        return (List<RiJiBean>) preferences.getObject("rijiList");
    }

    /**
     * Upserts a diary entry by file name the same way upsertNote handles notes, but without
     * synchronization or callbacks; a null bean is ignored.
     */
    public void saveRiJi(RiJiBean bean){
        if (bean == null){
            return;
        }

        List<RiJiBean> listBean = getRijiList();
        if(listBean == null){
            listBean = new ArrayList<>();
        }

        for (Iterator<RiJiBean> it = listBean.iterator();it.hasNext();){
            RiJiBean temp = it.next();
            if (bean.getFileName().equals(temp.getFileName())){
                it.remove();
            }
        }

        listBean.add(bean);
        saveRijiList(listBean);
    }

    public void removeRiJi(RiJiBean bean){
        if (bean == null){
            return;
        }
        List<RiJiBean> listBean = getRijiList();
        // Nothing stored, or an empty list: return without writing anything.
        if(listBean == null || listBean.size() == 0){
            return;
        }

        for (Iterator<RiJiBean> it = listBean.iterator();it.hasNext();){
            RiJiBean temp = it.next();
            if (bean.getFileName().equals(temp.getFileName())){
                it.remove();
            }
        }

        saveRijiList(listBean);
    }

    public void saveRijiList(List<RiJiBean> list) {
        // Sorts the passed list in place before storing, so callers must pass a modifiable list
        // and will see their own list reordered.
        Collections.sort(list, new RiJiComparator(this));
        preferences.putObject("rijiList", list);
    }

    //学习时长累加
    public void onStudyProgress(){
        // The counter lives only in this instance, so it starts again at 0 whenever a new instance
        // is created.
        ++studyDuration;

        //学习时长达到15，加10积分（只加一次）
        if (studyDuration >=15 && !rewardGiven){
            // rewardGiven is also held in memory, so the 10 points are granted once until
            // something resets that flag: the call that takes studyDuration from 14 to 15 adds
            // them, later calls do not.
            getInstance().addPoints(10);
            rewardGiven = true;
        }
    }

    public int getStudyDuration() {
        FileLogger.debug("applog", "当前学习时长=" + studyDuration);
        return studyDuration;
    }

    public long getLongSetting(String key) {
        // Generic accessors for callers that build their own keys; the defaults are 0L here and
        // false for the boolean pair below.
        return (long) preferences.get(key,0L);
    }
    public void setLongSetting(String key,long lon) {
        preferences.put(key,lon);
    }


    public boolean getBooleanSetting(String key) {
        return (boolean) preferences.get(key,false);
    }
    public void setBooleanSetting(String key,boolean b) {
        preferences.put(key,b);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    //记录活跃时间
    public void recordActiveTime(){
        // Wall-clock milliseconds kept in the field only, not written to the store.
        lastActiveTime = System.currentTimeMillis();
    }

    //存储点击时间
    public void addClickTime(long time){
        // The list is created lazily and times are appended in call order; removeFirstClick relies
        // on that order to drop the oldest.
        if (clickTimes == null){
            clickTimes = new ArrayList<>();
        }
        clickTimes.add(time);
        FileLogger.debug("applog", "计入点击时间戳，现在的点击数："+clickTimes.size());
    }

    //获得最近5分钟内的点击
    public ArrayList<Long> getRecentClickTimes() {
        // Returns null, not an empty list, when no click has ever been recorded.
        if (clickTimes == null){
            return null;
        }
        long now = System.currentTimeMillis();

        // Prunes the shared list in place and returns that same list, so entries older than five
        // minutes are gone for every later reader too. Example: at now = 1,000,000, a click at
        // 650,000 (350,000 ms old) is removed, while one at 700,000 (exactly 300,000 ms old) stays
        // because the test is strictly greater.
        for (Iterator<Long> it = clickTimes.iterator();it.hasNext();){
            long temp = it.next();
            long elapsed = now-temp;
            if (elapsed > 300000L){
                it.remove();
            }
        }

        return clickTimes;
    }

    //移除最早的点击时间
    public void removeFirstClick() {
        // No-op when no click time is stored.
        if (clickTimes ==null || clickTimes.size() ==0){
            return;
        }
        clickTimes.remove(0);
    }

    public void checkVipUnlock() {
        // Counts today's distinct installs; with the threshold of 3 and the equality test, a grant
        // happens only on the call where the list reaches exactly three, so a fourth install the
        // same day does not grant again.
        List<String> packages = getInstallPackages();
        if (packages != null){
            int installCount = packages.size();
            if (installCount > 0){
                int requiredInstalls = 3;
                if (installCount!=1 && installCount ==requiredInstalls){
                    FileLogger.debug("applog","达到VIP条件");
                    int vipGoneNum = AppSettings.getInstance().getGetAdVipCount();
                    // Unlike addDailyUnlock, the start timestamp is set only on the first-ever
                    // grant, while the counter still holds -1; later grants only add 1.
                    if (vipGoneNum == -1) {
                        AppSettings.getInstance().setGetAdVipCount(1);
                        //第一次获得，记录开始时间
                        AppSettings.getInstance().setAdVipStartTimeStamp(System.currentTimeMillis());
                    }
                    else {
                        AppSettings.getInstance().setGetAdVipCount(vipGoneNum + 1);
                    }

                    AppInstallHelper.refreshVipState();
                }
            }
        }
    }

    public List<BeiZhuBean> getNoteList(){
        // Sorts the stored list in place with NoteComparator on each read and returns it, or null
        // when nothing has been saved.
        List<BeiZhuBean> list = (List<BeiZhuBean>) preferences.getObject("beizhuList");
        if(list == null) return null;
        Collections.sort(list,new NoteComparator(this));
        return list;
    }

}
