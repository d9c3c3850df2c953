// Replacement of quiz.core's quiz screen, the game itself: shows one logo, takes the answer letter
// by letter, checks it, sells hints for coins and keeps the word's progress in the words table.
package quiz.core.picture.word.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import appkit.base.app.AppMetaContextBase;
import quiz.core.picture.word.game.config.BaseGameConfig;
import quiz.core.picture.word.game.config.GameData;
import quiz.core.picture.word.game.config.GameStats;
import quiz.core.picture.word.game.model.Word;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

public abstract class QuizActivity extends Activity {
	public static final String EXTRA_WORD_ID = "word_id";
	public static final String EXTRA_STAGE = "stage";
	public static final int SOLVE_COINS = 5, SOLVE_SCORE = 10, HINT_COST = 20, FILLERS = 4;
	// Slot states, the indexes of getInputStateIcons()
	static final int SPOT = 0, ERROR = 1, FILL = 2, REVEAL = 3;
	// Indexes of getSoundPaths()
	static final int ALERT = 0, WRONG = 1, CORRECT = 2, TYPE = 4;

	protected BaseGameConfig config;
	protected Word word;
	private ScreenClasses screens;
	private char[] candidates;
	private int[] inputPos, states;
	private TextView[] slotViews, candidateViews;
	private SoundPool sounds;
	private int[] soundIds;

	protected abstract ScreenClasses createScreenClasses();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		config = BaseGameConfig.get(this);
		screens = createScreenClasses();
		word = GameData.getWord(getIntent().getIntExtra(EXTRA_WORD_ID, 1));
		setContentView(config.getQuizScreenLayout());
		loadSounds();
		if (config.isImageQuiz()) {
			try (InputStream in = getAssets().open(config.getQuizImageFolder() + word.getImageName() + ".png")) {
				((ImageView) findViewById(R.id.logo_image)).setImageBitmap(BitmapFactory.decodeStream(in));
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		TextView length = findViewById(R.id.word_length);
		length.setText(String.valueOf(word.word.length()));
		length.setVisibility(config.isWordLengthShown() ? View.VISIBLE : View.GONE);

		if (word.candidateLetters != null) {
			candidates = word.candidateLetters.toCharArray();
			inputPos = ints(word.inputPositions);
			states = ints(word.letterStates);
		} else {
			newCandidates();
		}
		slotViews = new TextView[inputPos.length];
		for (int i = 0; i < slotViews.length; i++) {
			final int slot = i;
			slotViews[i] = letterView(R.id.slots, v -> takeBack(slot));
		}
		candidateViews = new TextView[candidates.length];
		for (int i = 0; i < candidates.length; i++) {
			final int c = i;
			candidateViews[i] = letterView(R.id.candidates, v -> put(c));
			candidateViews[i].setText(String.valueOf(candidates[i]));
			candidateViews[i].setBackgroundResource(config.getCandidateLetterIcon());
		}
		findViewById(R.id.hint_a).setOnClickListener(v -> hint(0));
		findViewById(R.id.hint_b).setOnClickListener(v -> hint(1));
		findViewById(R.id.next).setOnClickListener(v -> next());
		findViewById(R.id.back).setOnClickListener(v -> go(screens.getLogosScreenClass(), EXTRA_STAGE, word.stage));
		refresh();
	}

	@Override
	protected void onPause() {
		super.onPause();
		save();
	}

	@Override
	protected void onDestroy() {
		sounds.release();
		super.onDestroy();
	}

	/** The answer's letters plus fillers, shuffled; every slot empty. */
	private void newCandidates() {
		Random random = new Random();
		ArrayList<Character> letters = new ArrayList<Character>();
		for (char ch : word.word.toCharArray()) letters.add(ch);
		for (int i = 0; i < FILLERS; i++) letters.add((char) ('A' + random.nextInt(26)));
		Collections.shuffle(letters, random);
		candidates = new char[letters.size()];
		for (int i = 0; i < candidates.length; i++) candidates[i] = letters.get(i);
		inputPos = new int[word.word.length()];
		Arrays.fill(inputPos, -1);
		states = new int[inputPos.length];
	}

	private TextView letterView(int parentId, View.OnClickListener onClick) {
		TextView view = new TextView(this);
		view.setGravity(Gravity.CENTER);
		view.setTextSize(20);
		view.setOnClickListener(onClick);
		int size = (int) (40 * getResources().getDisplayMetrics().density);
		((ViewGroup) findViewById(parentId)).addView(view, size, size);
		return view;
	}

	/** A candidate letter goes to the first empty slot; a full input is checked. */
	private void put(int candidate) {
		int slot = indexOf(inputPos, -1);
		if (word.guessed || slot < 0) return;
		inputPos[slot] = candidate;
		states[slot] = FILL;
		play(TYPE);
		if (indexOf(inputPos, -1) < 0) check();
		refresh();
	}

	/** A filled slot gives its letter back. */
	private void takeBack(int slot) {
		if (!word.guessed && inputPos[slot] >= 0) {
			inputPos[slot] = -1;
			states[slot] = SPOT;
			play(TYPE);
			refresh();
		}
	}

	private void check() {
		StringBuilder input = new StringBuilder();
		for (int p : inputPos) input.append(candidates[p]);
		if (config.isRightAnswer(input.toString(), word.word)) {
			word.guessed = true;
			word.score = SOLVE_SCORE;
			Arrays.fill(states, REVEAL);
			GameStats.guessed++;
			GameStats.addCoins(this, SOLVE_COINS);
			play(CORRECT);
			save();
			AppMetaContextBase.getInstance(this).showInterstitial(this);
		} else {
			play(WRONG);
			boolean mark = AppMetaContextBase.getInstance(this).getMarkSettings(this).mode == 1;
			for (int i = 0; i < states.length; i++) {
				states[i] = mark && input.charAt(i) != word.word.charAt(i) ? ERROR : FILL;
			}
		}
	}

	/** Hint 0 (A) or 1 (B): the first view costs coins, later views are free. */
	private void hint(int h) {
		if (!(h == 0 ? word.hint1Used : word.hint2Used)) {
			if (GameStats.coins < HINT_COST) {
				play(ALERT);
				Toast.makeText(this, R.string.not_enough_coins, Toast.LENGTH_SHORT).show();
				return;
			}
			GameStats.addCoins(this, -HINT_COST);
			if (h == 0) word.hint1Used = true; else word.hint2Used = true;
			save();
			refresh();
		}
		View view = getLayoutInflater().inflate(config.getShowHintDialogLayout(), null);
		((TextView) view.findViewById(R.id.hint_text)).setText(h == 0 ? word.hint1 : word.hint2);
		new AlertDialog.Builder(this).setView(view).setPositiveButton(android.R.string.ok, null).show();
	}

	/** The stage's next unsolved word, else the levels while words are left, else the main screen. */
	private void next() {
		Word next = GameData.getStageWords(word.stage).stream().filter(w -> !w.guessed).findFirst().orElse(null);
		if (next != null) {
			go(screens.getQuizScreenClass(), EXTRA_WORD_ID, next.id);
		} else {
			go(GameData.words.stream().anyMatch(w -> !w.guessed) ? screens.getLevelsScreenClass()
					: screens.getMainScreenClass(), EXTRA_STAGE, word.stage);
		}
	}

	private void go(Class screen, String extra, int value) {
		startActivity(new Intent(this, screen).putExtra(extra, value));
		finish();
	}

	private void refresh() {
		int[] icons = config.getInputStateIcons();
		for (int i = 0; i < slotViews.length; i++) {
			slotViews[i].setText(inputPos[i] < 0 ? "" : String.valueOf(candidates[inputPos[i]]));
			slotViews[i].setBackgroundResource(icons[states[i]]);
		}
		for (int i = 0; i < candidateViews.length; i++) {
			candidateViews[i].setVisibility(indexOf(inputPos, i) < 0 ? View.VISIBLE : View.INVISIBLE);
		}
		int[] hintIcons = config.getHintButtonIcons();
		findViewById(R.id.hint_a).setBackgroundResource(hintIcons[word.hint1Used ? 1 : 0]);
		findViewById(R.id.hint_b).setBackgroundResource(hintIcons[word.hint2Used ? 3 : 2]);
		findViewById(R.id.next).setVisibility(word.guessed ? View.VISIBLE : View.GONE);
		((TextView) findViewById(config.getCoinsTextId())).setText(String.valueOf(GameStats.coins));
	}

	private void save() {
		int[] candidatePos = new int[candidates.length];
		Arrays.fill(candidatePos, -1);
		for (int i = 0; i < inputPos.length; i++) {
			if (inputPos[i] >= 0) candidatePos[inputPos[i]] = i;
		}
		word.candidateLetters = new String(candidates);
		word.candidateLetterPositions = join(candidatePos);
		word.inputPositions = join(inputPos);
		word.letterStates = join(states);
		word.guessing = !word.guessed && Arrays.stream(inputPos).max().orElse(-1) >= 0;
		config.createWordsTable(this).saveProgress(word);
	}

	private void play(int sound) {
		sounds.play(soundIds[sound], 1, 1, 0, 0, 1);
	}

	private void loadSounds() {
		String[] paths = config.getSoundPaths();
		sounds = new SoundPool.Builder().setMaxStreams(2).build();
		soundIds = new int[paths.length];
		for (int i = 0; i < paths.length; i++) {
			try {
				soundIds[i] = sounds.load(getAssets().openFd(paths[i]), 1);
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	private static String join(int[] values) {
		return Arrays.toString(values).replaceAll("[\\[\\] ]", "");
	}

	private static int indexOf(int[] values, int value) {
		for (int i = 0; i < values.length; i++) {
			if (values[i] == value) return i;
		}
		return -1;
	}

	private static int[] ints(String s) {
		return Arrays.stream(s.split(",")).mapToInt(Integer::parseInt).toArray();
	}
}
