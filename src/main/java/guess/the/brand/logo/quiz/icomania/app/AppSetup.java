/*
 * One static entry point that hands the context to InitTask.init and does nothing else.
 */
package guess.the.brand.logo.quiz.icomania.app;

import android.content.Context;

import guess.the.brand.logo.quiz.icomania.util.InitTask;

/**
 * The app's setup step, run once when the meta context is initialised.
 */
public class AppSetup {

	public static void run(Context ctx) {
		InitTask.init(ctx);
	}
}
