// Replacement of appkit's mark settings: mode 1 marks the wrong letters of an answer, 0 none.
package appkit.base.app.settings.marking;

public class MarkSettings {
	public int mode;
}
