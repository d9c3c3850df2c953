/*
 * Holds the logo quiz's game settings as a lazily created singleton: layout and icon resource ids,
 * asset paths for sounds and images, stage unlock thresholds and feature flags. It also keeps the
 * logo name table, filled once by initWordNames and returned by getWordNames. A cached
 * BackupDbHelper is built by getCurrentDbHelper from the stored database version, and WordTable is
 * created here as the words table.
 */
package guess.the.brand.logo.quiz.icomania;

import android.content.Context;

import quiz.core.picture.word.game.config.BaseGameConfig;
import quiz.core.picture.word.game.db.BaseWordsTable;
import quiz.core.picture.word.game.db.backup.BaseDbHelper;

import java.util.ArrayList;

class GameConfig extends BaseGameConfig {

    private static GameConfig instance;
    /**
     * Static, so the names filled by the first initWordNames call are shared by every instance and
     * never refilled; getWordNames returns null before that call.
     */
    private static String[] logoNames;
    private BaseDbHelper dbHelper;

    /**
     * The same array is returned on each call, so a caller that writes into it changes it for all
     * later callers.
     */
    private final int[] inputStateIcons = new int[] {
         R.drawable.icn_input_spot, R.drawable.icn_input_error, R.drawable.icn_input_fill,
            R.drawable.icn_input_reveal};

    /**
     * Ordered as hint A, hint A used, hint B, hint B used. Like the input icons, it is returned as
     * the shared array.
     */
    private final int[] hintButtonIcons = new int[] {
            R.drawable.bttn_hint_a, R.drawable.bttn_hint_a_used,
            R.drawable.bttn_hint_b, R.drawable.bttn_hint_b_used};

    @Override
    protected String normalizeWord(String word) {
        // Words are used exactly as stored, with no normalization.
        return word;
    }

    @Override
    protected String[] getWordNames() {
        return logoNames;
    }

    @Override
    protected int[] getStageBackgrounds() {
        return new int[] {R.drawable.pict_lock_stage_bkground, R.drawable.pict_unlock_stage_bkground};
    }

    @Override
    public String[] getSoundPaths() {
        // Each path is the prefix g_sounds/gt_ plus a file name, for example
        // g_sounds/gt_alert.mp3. Only the first file is an mp3; the rest are ogg.
        return new String[]{"g_sounds/gt_" + "alert.mp3",
                "g_sounds/gt_" + "error.ogg",
                "g_sounds/gt_" + "correct.ogg",
                "g_sounds/gt_" + "click_btn.ogg",
                "g_sounds/gt_" + "type.ogg"};
    }

    @Override
    protected int getStageLockIcon() {
        return R.drawable.icn_stage_lock;
    }

    @Override
    public int[] getHintButtonIcons() {
        return hintButtonIcons;
    }

    @Override
    public int[] getInputStateIcons() {
        return inputStateIcons;
    }

    @Override
    public boolean isImageQuiz() {
        return true;
    }

    @Override
    public String getImageFolder() {
        return "images_icons/";
    }

    @Override
    public int getQuizScreenLayout() {
        return R.layout.gtb_quiz_screen;
    }

    @Override
    public int getSettingsDialogLayout() {
        return R.layout.gtb_dlg_settings;
    }

    @Override
    public int getLevelsScreenLayout() {
        return R.layout.gtb_list_levels_screen;
    }

    @Override
    public int getLevelItemLayout() {
        return R.layout.gtb_wdgt_level_item;
    }

    @Override
    public int getUnlockLevelDialogLayout() {
        return R.layout.gtb_dlg_unlock_level;
    }

    @Override
    public int getUnlockWordTextId() {
        return R.id.unlock_word_text;
    }

    @Override
    public int getFreeCoinsDialogLayout() {
        return R.layout.gtb_dlg_free_coins;
    }

    @Override
    public int getOptionalLayout() {
        return -1;
    }

    @Override
    public BaseWordsTable createWordsTable(Context context) {
        return new WordTable(context);
    }

    /**
     * The helper is created once. The version passed on that first call is kept, and later calls
     * return the cached helper whatever version they pass.
     */
    public BaseDbHelper getDbHelper(Context ctx, int version) {
        if (dbHelper == null) {
            dbHelper = new BackupDbHelper(ctx, version);
        }
        return dbHelper;
    }

    @Override
    public BaseDbHelper getCurrentDbHelper(Context ctx) {
        // Looks up the stored database version through BaseDbHelper and passes it on, so only the
        // first lookup affects which helper gets built.
        return getDbHelper(ctx, BaseDbHelper.getDbVersion(ctx));
    }

    @Override
    public int[] getStageUnlockThresholds() {
        // 28 ascending values from 0 to 420, with gaps growing from 8 to 20.
        return new int[]{0, 8, 18, 28, 40, 52, 64, 76, 88, 100, 116, 132, 148, 164, 180, 196, 214, 232, 250, 268, 286, 304, 322, 340, 360, 380, 400, 420};
    }

    @Override
    public boolean isStagesLocked() {
        return true;
    }

    @Override
    public boolean isLevelsEnabled() {
        return true;
    }

    @Override
    public int getCoinsTextId() {
        return R.id.coins_text;
    }

    @Override
    public boolean isWordLengthShown() {
        return false;
    }

    @Override
    public int getMainScreenLayout() {
        return R.layout.gtb_main_screen;
    }

    @Override
    public int getShowHintDialogLayout() {
        return R.layout.gtb_dlg_show_hint;
    }

    @Override
    public int getStoreDialogLayout() {
        return R.layout.gtb_dlg_store;
    }

    @Override
    public int getCandidateLetterIcon() {
        return R.drawable.icn_input_canddt;
    }

    @Override
    public int getLogoListItemLayout() {
        return R.layout.gtb_wdgt_logo_item_in_list;
    }

    @Override
    public int getLogosScreenLayout() {
        return R.layout.gtb_list_logos_screen;
    }

    @Override
    public void initWordNames(int wordsNumber, ArrayList<Object> words) {
        // The table is built only once. wordsNumber must be at least 28, the count of names
        // written below, or the writes run past the array; any larger size leaves the trailing
        // entries null.
        if(logoNames==null) {
            logoNames = new String[wordsNumber];


            int i = 0;
            logoNames[i++] = "nike";
            logoNames[i++] = "batman";
            logoNames[i++] = "kfc";
            logoNames[i++] = "instagram";
            logoNames[i++] = "youtube";
            logoNames[i++] = "rolling_stones";
            logoNames[i++] = "twitter";
            logoNames[i++] = "shell";
            logoNames[i++] = "pepsi";
            logoNames[i++] = "bank_of_china";
            logoNames[i++] = "dominos_pizza";
            logoNames[i++] = "playboy";
            logoNames[i++] = "maestro";
            logoNames[i++] = "bluetooth";
            logoNames[i++] = "dodge";
            logoNames[i++] = "australianopen";
            logoNames[i++] = "mcdonalds";
            logoNames[i++] = "comedy_central";
            logoNames[i++] = "michelin";
            logoNames[i++] = "philips";
            logoNames[i++] = "mozilla";
            logoNames[i++] = "generalelectric";
            logoNames[i++] = "american_airlines";
            logoNames[i++] = "seven_eleven";
            logoNames[i++] = "cbs";
            logoNames[i++] = "umbro";
            logoNames[i++] = "googlemaps";
            logoNames[i++] = "hsbc";
        }
    }

    @Override
    public String getListImageFolder() {
        // The list and quiz image folders both delegate to getImageFolder, so changing that one
        // method moves both.
        return getImageFolder();
    }

    @Override
    public String getQuizImageFolder() {
        return getImageFolder();
    }

    public static GameConfig getInstance() {
        // The first call makes the instance that every later call returns.
        if (instance == null) {
            instance = new GameConfig();
        }
        return instance;
    }
}
