/*
 * Turns text typed in, or shared in as plain text, into one of many letter styles and hands the
 * result to a share intent. Each style button reads the trimmed input, builds a styled string into
 * the field styledText, shows it in the output field and highlights itself through
 * highlightSelected. Bold, italic and strike wrap words in marker characters. Letter styles go
 * through convertText, whose tables are case-folded, or mapText, whose tables keep case; the emoji
 * style works word by word. The output's visibility serves as the flag that a style is chosen:
 * editing the input or touching the output hides it, and the send button then refuses to share.
 */
package pridara.chatlockerforwhatsap.lockchat.TextStyler;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.View.OnTouchListener;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import pridara.chatlockerforwhatsap.lockchat.R;
import unnamed.EmojiMap;
import unnamed.PreferenceStore;
import unnamed.FontUtils;
import unnamed.LockPrefs;

public class Text_Styler_Activity extends Activity{
	/**
	 * Style buttons. Every one except closeView is also placed in allStyleViews so
	 * highlightSelected can reset it; closeView only leaves the screen.
	 */
	public TextView closeView,fullyStylishView, curlView, wideSpaceView, fontOneView, fontFourView, roundedView, strikeView, italicView, boldView, slashView, refView, flipView, lindaView, linduView, stylishView, squareView, emojiView, roundView, funkyView, fontTwoView, fontThreeView, blueView, capSmallView;
	public EditText inputText, outputText;
	public TextView titleView;
	public LinearLayout stylerLayout;
	public RelativeLayout containerLayout;
	public ImageView whatsappIcon;
	/**
	 * Set in onCreate to this instance; the anonymous listeners use it as the Context for fonts,
	 * dialogs, animations and toasts.
	 */
	public Text_Styler_Activity activity;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	/**
	 * Last styled result and the exact text the send button shares. For bold, italic and strike it
	 * holds the marked-up string while outputText shows the plain trimmed input in a matching
	 * font, so the two differ.
	 */
	public String styledText="";
	/**
	 * Has 52 entries, lower-case forms at 0-25 and upper-case at 26-51, the layout lookupAltGlyph
	 * indexes; the stylish button passes it to mapText.
	 */
	public String[] stylishAlphabet = { "A", "d", "\u2184", "b", "\u0258", "\uA7FB", "g", "H", "i", "j", "k", "l", "m", "\u1D0E", "o", "q", "p", "\u1D19", "s", "T", "U", "v", "w", "x", "Y", "z", "A", "d", "\u2183", "b", "\u018E", "\uA7FB", "G", "H", "I", "J", "K", "\u2143", "M", "\u1D0E", "O", "\uA7FC", "p", "\u1D19", "S", "T", "U", "V", "W", "X", "Y", "Z" };
	// Linda Style
	public String[] lindaMap = { "\u0353a\u0353\u033D", "b\u0353\u033D", "c\u0353\u033D", "d\u0353\u033D", "e\u0353\u033D", "f\u0353\u033D", "g\u0353\u033D", "h\u0353\u033D", "i\u0353\u033D", "j\u0353\u033D", "k\u0353\u033D", "l\u0353\u033D", "m\u0353\u033D", "n\u0353\u033D", "o\u0353\u033D", "p\u0353\u033D", "q\u0353\u033D", "r\u0353\u033D", "s\u0353\u033D", "t\u0353\u033D", "u\u0353\u033D", "v\u0353\u033D", "w\u0353\u033D", "x\u0353\u033D", "y\u0353\u033D", "z\u0353\u033D", "A\u0353\u033D", "B\u0353\u033D", "C\u0353\u033D", "D\u0353\u033D", "E\u0353\u033D", "F\u0353\u033D", "G\u0353\u033D", "H\u0353\u033D", "I\u0353\u033D", "J\u0353\u033D", "K\u0353\u033D", "L\u0353\u033D", "M\u0353\u033D", "N\u0353\u033D", "O\u0353\u033D", "P\u0353\u033D", "Q\u0353\u033D", "R\u0353\u033D", "S\u0353\u033D", "T\u0353\u033D", "U\u0353\u033D", "V\u0353\u033D", "W\u0353\u033D", "X\u0353\u033D", "Y\u0353\u033D", "Z\u0353\u033D" };
	/**
	 * Like lindaMap, 52 entries in a-z then A-Z order, each letter with a suffix appended, used
	 * through mapText.
	 */
	public String[] linduMap = { "a\u0359", "b\u0359", "c\u0359", "d\u0359", "e\u0359", "f\u0359", "g\u0359", "h\u0359", "i\u0359", "j\u0359", "k\u0359", "l\u0359", "m\u0359", "n\u0359", "o\u0359", "p\u0359", "q\u0359", "r\u0359", "s\u0359", "t\u0359", "u\u0359", "v\u0359", "w\u0359", "x\u0359", "y\u0359", "z\u0359", "A\u0359", "B\u0359", "C\u0359", "D\u0359", "E\u0359", "F\u0359", "G\u0359", "H\u0359", "I\u0359", "J\u0359", "K\u0359", "L\u0359", "M\u0359", "N\u0359", "O\u0359", "P\u0359", "Q\u0359", "R\u0359", "S\u0359", "T\u0359", "U\u0359", "V\u0359", "W\u0359", "X\u0359", "Y\u0359", "Z\u0359" };
	/**
	 * Only 26 entries, so styleFontOne passes this to convertText, which reads the same entry for
	 * both cases.
	 */
	public String[] fontOneMap = { "\u03b1", "\u266d", "\u00a2", "\u2202", "\u03b5", "f", "\u0123", "\u0452", "\u0457", "j", "\u043A", "\u2113", "\u03BC", "\u03B7", "\u25ce", "\u2118", "\u24E0", "\u044F", "\u20B4", "\u0442", "\u03C5", "\u221A", "\u03C9", "\u2716", "\u03B3", "\u017C" };
	/**
	 * Fonts two to four use 26-entry tables ordered a to z, so upper and lower case map to the
	 * same entry through convertText.
	 */
	public String[] fontTwoMap = { "\u0414", "\u00fe", "\u00a2", "\u00D0", "3", "\u0192", "g", "\u0452", "\u00EE", "j", "k", "\u2113", "\u043C", "\u20AA", "\u00F8", "\u00DE", "Q", "\u042F", "\u00A7", "\u2020", "\u00FB", "\u221A", "w", "\u00D7", "\u00A5", "\u017E" };
	public String[] fontThreeMap = { "\u03b1", "\u266d", "\u00a2", "d", "\u03b5", "f", "\u2761", "h", "i", "\u029D", "\u043A", "\u2113", "\u043C", "\u03B7", "\u263A", "\u03C1", "\u24E0", "\u0491", "s", "\u22A5", "\u03C5", "v", "\u03C9", "\u2704", "\u03B3", "z" };
	public String[] fontFourMap = { "\u10DB", "\u10E9", "\u10D4", "\u10EB", "\u10DE", "f", "\u10EA", "h", "\u1F36", "\u10E5", "\u03BA", "l", "\u10DD", "\u1FC6", "\u00F5", "\u03C1", "\u10D2", "\u0393", "\u10F0", "\u0F53", "\u03C5", "\u1F57", "w", "\u10EF", "\u10E7", "\u0240" };
	/**
	 * 52 entries, a-z then A-Z, so mapText keeps case: 'a' uses index 0 and 'A' index 26.
	 */
	public String[] refMap = { "\u00e1", "b", "\u0107", "d", "\u00e9", "f", "\u01F5", "h", "\u00ED", "j", "\u1E31", "\u013A", "\u1E3F", "\u0144", "\u0151", "\u1E55", "q", "\u0155", "\u015B", "t", "\u00FA", "v", "\u1E83", "x", "\u04F3", "\u017A", "\u00C1", "B", "\u0106", "D", "\u00C9", "F", "\u01F4", "H", "\u00CD", "J", "\u1E30", "\u0139", "\u1E3E", "\u0143", "\u0150", "\u1E54", "Q", "\u0154", "\u015A", "T", "\u0170", "V", "\u1E82", "X", "\u04F2", "\u0179" };
	/**
	 * Also 52 entries in the same a-z then A-Z order for mapText.
	 */
	public String[] slashMap = { "\u023a", "\u0180", "\u023c", "\u0111", "\u0247", "f", "\u01e5", "\u0127", "\u0268", "\u0249", "\ua741", "\u0142", "m", "n", "\u00f8", "\u1d7d", "\ua757", "\u024d", "s", "\u0167", "\u1d7e", "v", "w", "x", "\u024f", "\u01b6", "\u023a", "\u0243", "\u023b", "\u0110", "\u0246", "F", "\u01e4", "\u0126", "\u0197", "\u0248", "\ua740", "\u0141", "M", "N", "\u00d8", "\u2c63", "\ua756", "\u024C", "S", "\u0166", "\u1D7E", "V", "W", "X", "\u024E", "\u01b5" };
	/**
	 * Every entry ends with a space, so adjacent regional indicator letters are not rendered
	 * together as a flag pair.
	 */
	public String[] blueMap = { "🇦 ", "🇧 ", "🇨 ", "🇩 ", "🇪 ", "🇫 ", "🇬 ", "🇭 ", "🇮 ", "🇯 ", "🇰 ", "🇱 ", "🇲 ", "🇳 ", "🇴 ", "🇵 ", "🇶 ", "🇷 ", "🇸 ", "🇹 ", "🇺 ", "🇻 ", "🇼 ", "🇽 ", "🇾 ", "🇿 " };
	public String[] curlMap = { "\u0105", "\u0253", "\u00e7", "d", "\u0119", "\u0192", "\u0260", "\u0452", "\u012f", "\u029d", "\u0137", "\u026d", "\u0271", "\u014b", "\u03c3", "\u03c1", "\u02a0", "\u0157", "\u015f", "\u0163", "\u0173", "v", "w", "\u04b3", "\u0443", "\u0290" };
	/**
	 * The flip button maps through this table and then reverses the whole string, so 'ab' is
	 * shared as flipMap[1] followed by flipMap[0].
	 */
	public String[] flipMap = { "\u0250", "q", "\u0254", "p", "\u01dd", "\u025f", "\u0183", "\u0265", "\u0131", "\u027e", "\u029e", "\u05df", "\u026f", "u", "o", "d", "b", "\u0279", "s", "\u0287", "n", "\u028c", "\u028d", "x", "\u028e", "z" };
	public String[] funkyMap = { "\u0251", "\u0253", "\u010b", "\u0257", "\u03b5", "\u0284", "\u0260", "\u0267", "i", "j", "\u043a", "\u026d", "\u0271", "\u0273", "\u03c3", "\u03c1", "\u01eb", "\u027d", "\u0282", "\u0288", "\u028b", "\u03bd", "\u026f", "\u03c7", "\u0263", "\u0290" };
	public String[] roundedMap = { "\u24D0", "\u24D1", "\u24D2", "\u24D3", "\u24D4", "\u24D5", "\u24D6", "\u24D7", "\u24D8", "\u24D9", "\u24DA", "\u24DB", "\u24DC", "\u24DD", "\u24DE", "\u24DF", "\u24E0", "\u24E1", "\u24E2", "\u24E3", "\u24E4", "\u24E5", "\u24E6", "\u24E7", "\u24E8", "\u24E9" };
	public String[] wideSpaceMap = { "\uff41", "\uff42", "\uff43", "\uff44", "\uff45", "\uff46", "\uff47", "\uff48", "\uff49", "\uff4a", "\uff4b", "\uff4c", "\uff4d", "\uff4e", "\uff4f", "\uff50", "\uff51", "\uff52", "\uff53", "\uff54", "\uff55", "\uff56", "\uff57", "\uff58", "\uff59", "\uff5a" };
	public String[] capSmallMap = { "\u2090", "b", "c", "d", "\u2091", "f", "g", "\u2095", "\u1d62", "\u2c7c", "\u2096", "\u2097", "\u2098", "\u2099", "\u2092", "\u209a", "q", "\u1d63", "\u209b", "\u209c", "\u1d64", "\u1d65", "w", "\u2093", "y", "z" };
	public String[] fullyStylishMap = { "\u0E28", "\u0E56", "\u0ED2", "\u0E2D", "\u0454", "f", "g", "\u043D", "\u03B9", "\u05E0", "\u043A", "\u0286", "\u0E05", "\u0438", "\u0E51", "\u03C1", "q", "\u044F", "\u0EAE", "\u20AE", "\u0EA1", "\u03BD", "\u03C9", "\u00D7", "\u03C8", "z" };
	public String[] roundMap = { "\u0E04", "\u0E52", "\u03C2", "\u0E54", "\u0454", "\u0166", "\uFEEE", "\u0452", "\u0E40", "\u05DF", "\u043A", "\u026D", "\u0E53", "\u0E20", "\u0E4F", "\u05E7", "\u1EE3", "\u0433", "\u0E23", "\u0547", "\u0E22", "\u05E9", "\u0E2C", "\u05D0", "\u05E5", "\u0579" };
	/**
	 * Each entry is a surrogate pair, two Java chars, so every mapped letter adds two chars;
	 * convertText joins whole strings, so the pairs stay intact.
	 */
	public String[] squareMap = { "\uD83C\uDD70", "\uD83C\uDD71", "\uD83C\uDD72", "\uD83C\uDD73", "\uD83C\uDD74", "\uD83C\uDD75", "\uD83C\uDD76", "\uD83C\uDD77", "\uD83C\uDD78", "\uD83C\uDD79", "\uD83C\uDD7A", "\uD83C\uDD7B", "\uD83C\uDD7C", "\uD83C\uDD7D", "\uD83C\uDD7E", "\uD83C\uDD7F", "\uD83C\uDD80", "\uD83C\uDD81", "\uD83C\uDD82", "\uD83C\uDD83", "\uD83C\uDD84", "\uD83C\uDD85", "\uD83C\uDD86", "\uD83C\uDD87", "\uD83C\uDD88", "\uD83C\uDD89" };
	/**
	 * Every style button, looped over by highlightSelected to reset colours; order does not matter
	 * since each member is treated alike.
	 */
	public TextView allStyleViews[];
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.text_styler_crystal);
		activity = Text_Styler_Activity.this;
		containerLayout = (RelativeLayout) findViewById(R.id.main_relative_container);
		containerLayout.setBackgroundResource(LockPrefs.getBackgroundRes(activity));
		Intent intent = getIntent();
		String action = intent.getAction();
		String type = intent.getType();
		inputText = (EditText) findViewById(R.id.input);
		outputText = (EditText) findViewById(R.id.output);
		closeView=(TextView)findViewById(R.id.close);
		
		FontUtils.setFont(activity, closeView,"sweetedge_lib.otf");
		closeView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				onBackPressed();
			}
		});
		
		boldView = (TextView) findViewById(R.id.bold);
		italicView = (TextView) findViewById(R.id.italic);

		strikeView = (TextView) findViewById(R.id.strickThrough);
		roundedView = (TextView) findViewById(R.id.rounded);
		flipView = (TextView) findViewById(R.id.flip);
		blueView = (TextView) findViewById(R.id.blue);

		stylishView = (TextView) findViewById(R.id.tv_stylish);
		slashView = (TextView) findViewById(R.id.slash);
		refView = (TextView) findViewById(R.id.ref);
		funkyView = (TextView) findViewById(R.id.tv_funky);
		linduView = (TextView) findViewById(R.id.tv_lindu);
		lindaView = (TextView) findViewById(R.id.tv_linda);
		curlView = (TextView) findViewById(R.id.activitytv_curl);
		wideSpaceView = (TextView) findViewById(R.id.activitytv_wideSpace);
		fullyStylishView = (TextView) findViewById(R.id.activitytv_fullystylish);
		capSmallView = (TextView) findViewById(R.id.activitytv_capsmall);
		roundView = (TextView) findViewById(R.id.activitytv_round);
		emojiView = (TextView) findViewById(R.id.activitytv_with_emoji);
		squareView = (TextView) findViewById(R.id.tv_square);
		whatsappIcon = (ImageView) findViewById(R.id.whatsapp);
		titleView = (TextView) findViewById(R.id.title);
		stylerLayout = (LinearLayout) findViewById(R.id.textStylerLayout);
		// The strike button's own label uses the same font the strike style later puts on
		// outputText.
		FontUtils.setFont(activity, strikeView,"strike.ttf");
		// Font Style
		fontOneView = (TextView) findViewById(R.id.n1);
		fontTwoView = (TextView) findViewById(R.id.n2);
		fontThreeView = (TextView) findViewById(R.id.n3);
		fontFourView = (TextView) findViewById(R.id.n4);
		// Built only after all the findViewById calls above, since the fields are null until then.
		allStyleViews = new TextView[] { boldView, italicView, strikeView, linduView, lindaView, emojiView, fontOneView, fontTwoView, fontThreeView, fontFourView, roundedView, flipView, blueView, stylishView, slashView, refView, funkyView, curlView, fullyStylishView, wideSpaceView, capSmallView, roundView, squareView };
		
		// Text shared into this screen goes to the input field
		if (Intent.ACTION_SEND.equals(action) && type != null) {
			// Only plain-text shares are taken. The text is set before the TextWatcher below is
			// attached, so filling it here does not hide the output.
			if ("text/plain".equals(type)) {
				String text = intent.getStringExtra(Intent.EXTRA_TEXT);
				if( text != null ){
					inputText.setText(text);
				}
			}
		}
		
		// OnClickListener on Input Text Field
		inputText.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

			}
		});
		
		//OnTouchListener On Output Text Field
		outputText.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				// Touching the output ends the current styling: the output hides, which the send
				// button reads as no style chosen, and all buttons reset; boldView only fills the
				// selected slot, unused because isHighLighted is false.
				outputText.setVisibility(View.INVISIBLE);
				inputText.requestFocus();
				highlightSelected(allStyleViews, boldView, false);
				InputMethodManager mgr = (InputMethodManager) Text_Styler_Activity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
	            mgr.showSoftInput(inputText, InputMethodManager.SHOW_IMPLICIT);
				
				// Returning true consumes the touch, so the output field does not take focus or
				// place a cursor.
				return true;
			}

			
		});
		
		
		// Editing the input hides the output, so a style styled from the old text is not shared.
		inputText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			@Override
			public void afterTextChanged(Editable s) {
				outputText.setVisibility(View.INVISIBLE);
			}
		});
		
		// Show Keyboard
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(inputText, InputMethodManager.SHOW_FORCED);
		
		boldView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				outputText.setVisibility(View.VISIBLE);
				highlightSelected(allStyleViews, boldView, true);
				String editText = inputText.getText().toString().trim();
				// A line break closes and reopens the marker, so each line is wrapped on its own:
				// 'hi\nyo' becomes 'hi*\n*yo' here and '*hi*\n*yo*' below.
				if( editText.contains( "\n" ) ) {
					Log.e( "Enter" , "Exist" );
					editText = editText.replace( "\n" , "*\n*" );
				}
				
				// Every space closes and reopens the marker, so 'hi there' gives '*hi* *there*'.
				// The second replace turns any '**' left by doubled spaces or empty input into a
				// space; empty input alone yields ' '.
				styledText = ("*" + editText + "*").replace(" ", "* *").replace("**", " ");
				// The output shows the trimmed input without markers; the bold look comes from the
				// font, while styledText keeps the markers for sharing.
				outputText.setText(inputText.getText().toString().trim());
				FontUtils.setFont(activity, outputText,"bold.ttf");
			}

		});
		italicView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				outputText.setVisibility(View.VISIBLE);
				highlightSelected(allStyleViews, italicView, true);
				String editText = inputText.getText().toString().trim();
				if( editText.contains( "\n" ) ) {
					Log.e( "Enter" , "Exist" );
					// Same line-break handling as bold, with underscores.
					editText = editText.replace( "\n" , "_\n_" );
				}
				// Same scheme as bold with underscores: 'hi there' becomes '_hi_ _there_'.
				styledText = ("_" + editText + "_").replace(" ", "_ _").replace("__", " ");
				outputText.setText(inputText.getText().toString().trim());
				FontUtils.setFont(activity, outputText,"italic.ttf");
			}

		});
		strikeView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				outputText.setVisibility(View.VISIBLE);
				highlightSelected(allStyleViews, strikeView, true);
				String editText = inputText.getText().toString().trim();
				if( editText.contains( "\n" ) ) {
					Log.e( "Enter" , "Exist" );
					editText = editText.replace( "\n" , "~\n~" );
				}
				// Same scheme with tildes: 'a b' becomes '~a~ ~b~'.
				styledText = ("~" + editText + "~").replace(" ", "~ ~").replace("~~", " ");
				outputText.setText(inputText.getText().toString().trim());
				FontUtils.setFont(activity, outputText,"strike.ttf");
			}

		});
		roundedView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				outputText.setVisibility(View.VISIBLE);
				FontUtils.setFont(activity, outputText,"bold.ttf");
				highlightSelected(allStyleViews, roundedView, true);
				String text = inputText.getText().toString().trim();
				// Case-folded lookup; digits, punctuation and spaces pass through unchanged.
				styledText = convertText(text, roundedMap);
				outputText.setText(styledText);
			}
		});
		blueView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				outputText.setVisibility(View.VISIBLE);
				FontUtils.setFont(activity, outputText,"bold.ttf");
				highlightSelected(allStyleViews, blueView, true);
				String text = inputText.getText().toString().trim();
				// Each mapped letter carries a trailing space, so 'a b' gives blueMap[0], a space,
				// then blueMap[1], leaving two spaces between words and one at the end.
				styledText = convertText(text, blueMap);
				outputText.setText(styledText);
			}
		});
		flipView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				outputText.setVisibility(View.VISIBLE);
				FontUtils.setFont(activity, outputText,"bold.ttf");
				highlightSelected(allStyleViews, flipView, true);
				String text = inputText.getText().toString().trim();
				styledText = convertText(text, flipMap);
				// 'Hi' maps to flipMap[7] + flipMap[8] and after reversing is shared as flipMap[8]
				// + flipMap[7]. StringBuffer.reverse keeps surrogate pairs in order, so emoji
				// typed in the input survive the flip.
				styledText = reverseText(styledText);
				outputText.setText(styledText);
			}
		});
		funkyView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				outputText.setVisibility(View.VISIBLE);
				FontUtils.setFont(activity, outputText,"bold.ttf");
				highlightSelected(allStyleViews, funkyView, true);
				String text = inputText.getText().toString().trim();
				styledText = convertText(text, funkyMap);
				outputText.setText(styledText);
			}
		});
		curlView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				styleCurl();
			}
		});
		wideSpaceView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				styleWideSpace();
			}
		});
		fullyStylishView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				styleFullyStylish();
			}
		});
		capSmallView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				styleCapSmall();
			}
		});
		roundView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				styleRound();
			}
		});
		squareView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				FontUtils.setFont(activity, outputText,"regular.ttf");
				outputText.setVisibility(View.VISIBLE);
				highlightSelected(allStyleViews, squareView, true);
				String text = inputText.getText().toString().trim();
				styledText = convertText(text, squareMap);
				outputText.setText(styledText);
			}
		});
		// *******************LINDA, LINDU, ALT STYLISH, SLASH, REF ( Same Logic ：mapText() Method) *************************************************************
		stylishView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				outputText.setVisibility(View.VISIBLE);
				FontUtils.setFont(activity, outputText,"bold.ttf");
				highlightSelected(allStyleViews, stylishView, true);
				String text = inputText.getText().toString().trim();
				// mapText keeps case, so 'Ab' gives stylishAlphabet[26] + stylishAlphabet[1].
				styledText = mapText(text, stylishAlphabet);
				outputText.setText(styledText);
			}
		});
		slashView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				outputText.setVisibility(View.VISIBLE);
				FontUtils.setFont(activity, outputText,"bold.ttf");
				highlightSelected(allStyleViews, slashView, true);
				String text = inputText.getText().toString().trim();
				styledText = mapText(text, slashMap);
				outputText.setText(styledText);
			}
		});
		refView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				outputText.setVisibility(View.VISIBLE);
				FontUtils.setFont(activity, outputText,"bold.ttf");
				highlightSelected(allStyleViews, refView, true);
				String text = inputText.getText().toString().trim();
				styledText = mapText(text, refMap);
				outputText.setText(styledText);
			}
		});
		linduView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				outputText.setVisibility(View.VISIBLE);
				// Lindu and linda switch to the regular font instead of bold before mapping.
				FontUtils.setFont(activity, outputText,"regular.ttf");
				highlightSelected(allStyleViews, linduView, true);
				String text = inputText.getText().toString().trim();
				styledText = mapText(text, linduMap);
				outputText.setText(styledText);
			}
		});
		lindaView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				outputText.setVisibility(View.VISIBLE);
				FontUtils.setFont(activity, outputText,"regular.ttf");
				highlightSelected(allStyleViews, lindaView, true);
				String text = inputText.getText().toString().trim();
				styledText = mapText(text, lindaMap);
				outputText.setText(styledText);
			}
		});
		emojiView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				styleEmoji();
			}
		});
		// Font Style
		fontOneView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				styleFontOne();
			}
		});
		fontTwoView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				styleFontTwo();
			}
		});
		fontThreeView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				styleFontThree();
			}
		});
		fontFourView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				styleFontFour();
			}
		});

		emojiView.setOnLongClickListener( new OnLongClickListener() {

			@Override
			public boolean onLongClick(View view) {
				// Builds a new dialog on each long press listing each emoji with its name. No item
				// listener is set, so the rows are only for reading and the button just dismisses
				// it.
				final Dialog dialog = new Dialog( activity );
				dialog.setContentView( R.layout.emoji_list );
				dialog.setTitle( "Custom Dialog" );
				Button dialogButton = ( Button ) dialog.findViewById( R.id.ok );
				ListView listviewEmoji = ( ListView ) dialog.findViewById( R.id.listview_emoji );
				ArrayList< String > emojiStringList = new ArrayList< >();
				// Walks both EmojiMap lists by the same index, bounded by emojiNames, so
				// emojiSymbols must be at least as long; each entry is cast to String.
				for( int index = 0 ; index < EmojiMap.emojiNames.size(); index++ ) {
					String emojiAlpha = ( String ) EmojiMap.emojiSymbols.get( index );
					String emojiName = ( String ) EmojiMap.emojiNames.get( index );
					emojiStringList.add( emojiAlpha + "  ( "+ emojiName +" )" );
				}
				// One line per entry, written as symbol, two spaces, then the name in parentheses.
				ArrayAdapter< String > arrayAdapter = new ArrayAdapter< String >( activity , android.R.layout.simple_dropdown_item_1line , emojiStringList );
			    listviewEmoji.setAdapter( arrayAdapter );
				dialog.show();
				dialogButton.setOnClickListener( new View.OnClickListener() {
					@Override
					public void onClick( View view ) {
						dialog.dismiss();
					}
				});
				// Returning true consumes the long press, so the plain click, styleEmoji, does not
				// also run.
				return true;
			}
		} );
		whatsappIcon.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Both checks trim first, so whitespace-only input counts as empty. A hidden output
				// (touched, or the input edited since) counts as no style chosen.
				if( inputText.getText().toString().trim().length() == 0 ) {
					inputText.startAnimation( AnimationUtils.loadAnimation( activity, R.anim.wrong_pin ) );
					Toast.makeText( activity , "Please Enter Text..." , Toast.LENGTH_SHORT ).show();
				} else if( outputText.getVisibility() != View.VISIBLE || outputText.getText().toString().trim().length() == 0 ) {
					stylerLayout.startAnimation( AnimationUtils.loadAnimation( activity, R.anim.wrong_pin ) );
					Toast.makeText( activity , "Please Select Style..." , Toast.LENGTH_SHORT ).show();
				} else {
					vibrate();
					getPackageManager();
					//this will open whatsapp chat window, if whatsapp is installed on the device
					Intent sendIntent = new Intent( Intent.ACTION_SEND );
					sendIntent.setType("text/plain");
					// Limits the intent to one app package, so the chooser offers only that
					// package's matching targets and none if it is absent.
					sendIntent.setPackage("com.whatsapp");
					sendIntent.setAction( Intent.ACTION_SEND );
					// Shares styledText, not the output field's text, so marker styles go out with
					// their markers.
					sendIntent.putExtra( Intent.EXTRA_TEXT , styledText );
					startActivity(Intent.createChooser(sendIntent, "Share with"));
				}
			}
		});
	}
	/**
	 * Case-folded lookup in capSmallMap; for every convertText style the output shows the same
	 * string that is shared.
	 */
	public final void styleCapSmall() {
		FontUtils.setFont(activity, outputText,"bold.ttf");
		outputText.setVisibility(View.VISIBLE);
		highlightSelected(allStyleViews, capSmallView, true);
		String text = inputText.getText().toString().trim();
		styledText = convertText(text, capSmallMap);
		outputText.setText(styledText);
	}
	/**
	 * Sets no font, so outputText keeps the typeface of whichever style last set one; the same
	 * holds for styleFullyStylish and styleWideSpace.
	 */
	public final void styleCurl() {
		outputText.setVisibility(View.VISIBLE);
		highlightSelected(allStyleViews, curlView, true);
		String text = inputText.getText().toString().trim();
		styledText = convertText(text, curlMap);
		outputText.setText(styledText);
	}
	/**
	 * Case-folded lookup in fullyStylishMap, in whatever font the previous style left.
	 */
	public final void styleFullyStylish() {
		outputText.setVisibility(View.VISIBLE);
		highlightSelected(allStyleViews, fullyStylishView, true);
		String text = inputText.getText().toString().trim();
		styledText = convertText(text, fullyStylishMap);
		outputText.setText(styledText);
	}
	public final void styleRound() {
		FontUtils.setFont(activity, outputText,"bold.ttf");
		outputText.setVisibility(View.VISIBLE);
		highlightSelected(allStyleViews, roundView, true);
		String text = inputText.getText().toString().trim();
		styledText = convertText(text, roundMap);
		outputText.setText(styledText);
	}
	/**
	 * Case-folded lookup into wideSpaceMap, one entry per letter, with non-letters passed through.
	 */
	public final void styleWideSpace() {
		outputText.setVisibility(View.VISIBLE);
		highlightSelected(allStyleViews, wideSpaceView, true);
		String text = inputText.getText().toString().trim();
		styledText = convertText(text, wideSpaceMap);
		outputText.setText(styledText);
	}
	// Emoji
	public final void styleEmoji() {
		// Splits on single spaces and rebuilds word by word from EmojiMap.getEmoji, each piece
		// preceded by a space: 'a b' gives ' ' + getEmoji('a') + ' ' + getEmoji('b'). The result
		// always starts with a space, and doubled spaces yield empty words that are looked up as
		// well.
		outputText.setVisibility(View.VISIBLE);
		FontUtils.setFont(activity, outputText,"regular.ttf");
		highlightSelected(allStyleViews, emojiView, true);
		String emojiText= inputText.getText().toString().trim();       
		String[] splitText = emojiText.split( " " );
		styledText = "";
		for( int i = 0 ; i < splitText.length; i++ ) {
			// Strips tabs or line breaks at a word's ends before the lookup; a line break inside a
			// word stays.
			splitText[i] = splitText[i].trim();
			styledText +=  " "  + EmojiMap.getEmoji( splitText[i] );
		}
		outputText.setText(styledText);
	}
	public final void styleFontOne() {
		outputText.setVisibility(View.VISIBLE);
		FontUtils.setFont(activity, outputText,"regular.ttf");
		highlightSelected(allStyleViews, fontOneView, true);
		String text = inputText.getText().toString().trim();
		// fontOneMap has 26 entries, so it goes through convertText, as do fonts two to four.
		styledText = convertText(text, fontOneMap);
		outputText.setText(styledText);
	}
	public final void styleFontTwo() {
		outputText.setVisibility(View.VISIBLE);
		FontUtils.setFont(activity, outputText,"regular.ttf");
		highlightSelected(allStyleViews, fontTwoView, true);
		String text = inputText.getText().toString().trim();
		styledText = convertText(text, fontTwoMap);
		outputText.setText(styledText);
	}
	public final void styleFontThree() {
		outputText.setVisibility(View.VISIBLE);
		FontUtils.setFont(activity, outputText,"regular.ttf");
		highlightSelected(allStyleViews, fontThreeView, true);
		String text = inputText.getText().toString().trim();
		styledText = convertText(text, fontThreeMap);
		outputText.setText(styledText);
	}
	
	public final void styleFontFour() {
		outputText.setVisibility(View.VISIBLE);
		FontUtils.setFont(activity, outputText,"regular.ttf");
		highlightSelected(allStyleViews, fontFourView, true);
		String text = inputText.getText().toString().trim();
		styledText = convertText(text, fontFourMap);
		outputText.setText(styledText);
	}




	public void vibrate() {
		// Vibrates for 60 ms unless the VIB preference, read with a default of true, is false.
		// Every style click, the output-touch reset and a successful send come through here.
		if (PreferenceStore.getBoolean(this, "VIB", true)) {
			Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			v.vibrate(60);
		}
	}

	/******************************return the style alphabet depending upon the its MAp ******* **/
	public String convertText(String text, String[] map) {
		// Looks up each char on its own through lookupGlyph and joins the results in order. A
		// surrogate pair splits into two chars that each pass through unchanged and are rejoined
		// side by side. 'Hi!' with roundedMap gives roundedMap[7] + roundedMap[8] + '!'; empty
		// text gives ''.
		char[] characters = text.toCharArray();
		String[] textParts = new String[characters.length];
		String styledString="";
		for (int j = 0; j < characters.length; j++) {
			String ch = "" + characters[j];
			// The hyphen and regular spaces are able to pass through this
			textParts[j] = lookupGlyph(ch, map);
		}

		for (int j = 0; j < textParts.length; j++) {
			styledString = styledString + textParts[j];
		}
		
		return styledString;
	}


	// Basic glyph lookup: lower and upper case share the same 26 entries
	public final String lookupGlyph(String ch, String boldMap[]) {
		// Needs a map of at least 26 entries ordered a to z. Anything that is not a single ASCII
		// letter, such as a digit, a space or a surrogate half, comes back as given.
		switch (ch) {
		case "a":
		case "A":
			return boldMap[0];
		case "b":
		case "B":
			return boldMap[1];
		case "c":
		case "C":
			return boldMap[2];
		case "d":
		case "D":
			return boldMap[3];
		case "e":
		case "E":
			return boldMap[4];
		case "f":
		case "F":
			return boldMap[5];
		case "g":
		case "G":
			return boldMap[6];
		case "h":
		case "H":
			return boldMap[7];
		case "i":
		case "I":
			return boldMap[8];
		case "j":
		case "J":
			return boldMap[9];
		case "k":
		case "K":
			return boldMap[10];
		case "l":
		case "L":
			return boldMap[11];
		case "m":
		case "M":
			return boldMap[12];
		case "n":
		case "N":
			return boldMap[13];
		case "o":
		case "O":
			return boldMap[14];
		case "p":
		case "P":
			return boldMap[15];
		case "q":
		case "Q":
			return boldMap[16];
		case "r":
		case "R":
			return boldMap[17];
		case "s":
		case "S":
			return boldMap[18];
		case "t":
		case "T":
			return boldMap[19];
		case "u":
		case "U":
			return boldMap[20];
		case "v":
		case "V":
			return boldMap[21];
		case "w":
		case "W":
			return boldMap[22];
		case "x":
		case "X":
			return boldMap[23];
		case "y":
		case "Y":
			return boldMap[24];
		case "z":
		case "Z":
			return boldMap[25];

		default:
			break;
		}
		return ch;

	}

	/**
	 * StringBuffer.reverse keeps surrogate pairs together, so 'a' followed by an emoji comes back
	 * as the emoji followed by 'a'.
	 */
	public String reverseText(String text) {
		StringBuffer sbuffer = new StringBuffer(text);
		sbuffer.reverse();
		return sbuffer.toString();
	}

	/**
	 * @param ch
	 *            : a Character from user input inputText
	 * @param boldMap
	 *            :- that particular alphabets array depending upon the user
	 *            selected style Bold, Italic etc
	 * @return a particular alphabet position on boldMap array which user
	 *         select.
	 * 
	 */
	public final String lookupAltGlyph(String ch, String[] boldMap) {
		// Lower case letters use entries 0-25, upper case letters entries 26-51
		switch (ch) {
		// Needs a map of 52 entries; a shorter one makes some letters throw
		// ArrayIndexOutOfBoundsException, which mapText catches.
		case "a":
			return boldMap[0];
		case "A":
			return boldMap[26];
		case "b":
			return boldMap[1];
		case "B":
			return boldMap[27];
		case "c":
			return boldMap[2];
		case "C":
			return boldMap[28];
		case "d":
			return boldMap[3];
		case "D":
			return boldMap[29];
		case "e":
			return boldMap[4];
		case "E":
			return boldMap[30];
		case "f":
			return boldMap[5];
		case "F":
			return boldMap[31];

		case "g":
			return boldMap[6];
		case "G":
			return boldMap[32];
		case "h":
			return boldMap[7];
		case "H":
			return boldMap[33];
		case "i":
			return boldMap[8];
		case "I":
			return boldMap[34];
		case "j":
			return boldMap[9];
		case "J":
			return boldMap[35];
		case "k":
			return boldMap[10];
		case "K":
			return boldMap[36];
		case "l":
			return boldMap[11];
		case "L":
			return boldMap[37];
		case "m":
			return boldMap[12];
		case "M":
			return boldMap[38];
		case "n":
			return boldMap[13];
		case "N":
			return boldMap[39];
		case "o":
			return boldMap[14];
		case "O":
			return boldMap[40];
		case "p":
			return boldMap[15];
		case "P":
			return boldMap[41];
		case "q":
			return boldMap[16];
		case "Q":
			return boldMap[42];
		case "r":
			return boldMap[17];
		case "R":
			return boldMap[43];
		case "s":
			return boldMap[18];
		case "S":
			return boldMap[44];
		case "t":
			return boldMap[19];
		case "T":
			return boldMap[45];
		case "u":
			return boldMap[20];
		case "U":
			return boldMap[46];
		case "v":
			return boldMap[21];
		case "V":
			return boldMap[47];
		case "w":
			return boldMap[22];
		case "W":
			return boldMap[48];
		case "x":
			return boldMap[23];
		case "X":
			return boldMap[49];
		case "y":
			return boldMap[24];
		case "Y":
			return boldMap[50];
		case "z":
			return boldMap[25];
		case "Z":
			return boldMap[51];

		default:
			break;
		}
		return ch;

	}

	/**
	 * Same per-char walk as convertText but through lookupAltGlyph, so case is kept. An index
	 * error can only come from the first loop, before mappedString is built, so a map too short
	 * for any letter in the text makes the whole result '' rather than a partial string.
	 */
	public String mapText( String text , String[] styleMap) {
		String mappedString = "";
		try {
			char[] characters = text.toCharArray();
			String[] textParts = new String[characters.length];
			for (int i = 0; i < characters.length; i++) {
				String ch = "" + characters[i];
				textParts[i] = lookupAltGlyph(ch, styleMap);
			}
			for (int i = 0; i < textParts.length; i++) {
				mappedString = mappedString + textParts[i];
			}
			return mappedString;
		} catch( ArrayIndexOutOfBoundsException e ) {
			Log.e( "ArrayIndexOutOfBoundsException" , e.getMessage() );
		}
		return mappedString;
	}


	
	
	/**
	 * Resets every view to grey text on the transparent background, with blueView given its own
	 * blue; then, when isHighLighted is true, marks selectedView black on the edt background. The
	 * mark comes after the reset, so it holds even when blueView is the one selected. Ends with
	 * vibrate, so each call buzzes when the preference allows.
	 */
	public void highlightSelected(TextView[] views, TextView selectedView, boolean isHighLighted) {
		for (int i = 0; i < views.length; i++) {
			views[i].setTextColor(Color.parseColor("#cccccc"));
			views[i].setBackgroundResource(R.drawable.edt_transparent);
			blueView.setTextColor(Color.parseColor("#00b4ff"));
		}
		if (isHighLighted) {
			selectedView.setTextColor(Color.BLACK);
			selectedView.setBackgroundResource(R.drawable.edt);
		}
		vibrate();
	}
}
