/*
 * Runs a first-person 3D maze game on libGDX. Scene2d stages carry the menus, level picker,
 * maze-size picker, texture picker, score table and in-game buttons, while a ModelBatch draws the
 * maze as textured cubes on a ground box under a sky sphere. The string field status selects the
 * screen: InitScreen clears every group, rebuilds the actors for that status and reinstalls input,
 * and render draws the background stage, then the 3D scene in game, then the foreground stage, and
 * runs the per-frame game step through DrawScreenGame. A maze is an Integer list m of fw * fd
 * cells, 1 for wall and 0 for open, filled from the stored level tables or by the random carver
 * CreateMaze. The player objMan steps one cell at a time along one of four headings with the
 * camera following, and reaching exit cell fw / 2 opens a splash whose Close button advances the
 * level and writes progress and the ten-entry score table to Preferences.
 */
package com.pelviza.maze3d;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.loaders.ModelLoader;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.FPSLogger;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.VertexAttributes.Usage;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g3d.Environment;
import com.badlogic.gdx.graphics.g3d.Material;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.ModelBatch;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.graphics.g3d.Renderable;
import com.badlogic.gdx.graphics.g3d.Shader;
import com.badlogic.gdx.graphics.g3d.attributes.BlendingAttribute;
import com.badlogic.gdx.graphics.g3d.attributes.ColorAttribute;
import com.badlogic.gdx.graphics.g3d.attributes.IntAttribute;
import com.badlogic.gdx.graphics.g3d.attributes.TextureAttribute;
import com.badlogic.gdx.graphics.g3d.loader.ObjLoader;
import com.badlogic.gdx.graphics.g3d.utils.CameraInputController;
import com.badlogic.gdx.graphics.g3d.utils.FirstPersonCameraController;
import com.badlogic.gdx.graphics.g3d.utils.MeshPartBuilder;
import com.badlogic.gdx.graphics.g3d.utils.ModelBuilder;
import com.badlogic.gdx.graphics.g3d.utils.RenderContext;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectSet;

public class Maze3D extends InputAdapter implements ApplicationListener, GestureDetector.GestureListener, InputProcessor
{
	/**
	 * Scratch counters shared by many methods: n numbers the buttons in the layout loops, id holds
	 * the number written into a button's name, and rnd is the random candidate index chosen in
	 * CreatePath.
	 */
	int n, rnd, k, c, id, type;
	/**
	 * Screen size in pixels and layout sizes derived from it in create, each a reference size
	 * times ss: gw/gh the square in-game buttons, lw/lh the level tiles, bw/bh the wide buttons,
	 * plus spacing and start corners of the level and texture grids.
	 */
	int W, H, gw, gh, lw, lh, bw, bh, levelSpaceX, levelSpaceY, levelStartX, levelStartY, levelX, levelY, levelNum, levelNumPre;
	/**
	 * mw/mh size the tiles of the maze-size pickers; texMaze is the chosen wall texture, 1 to 18
	 * as laid out by InitTexture, stored in Preferences and forced to 1 when nothing is saved.
	 */
	int mw, mh, texMaze = 1;
	int menuItems, menuStartX, menuStartY, menuX, menuY, menuWidth, menuHeight, menuSpace, menuNum, menuNumPre;
	/**
	 * cell and cellNew are maze indices (row * fw + column) reused by the carver and by CheckMove;
	 * countSec, countMin and countHour build the clock string while countTime counts whole seconds
	 * for the score; xp and yp are scratch grid coordinates.
	 */
	int idSel, num, num2, cell, cellNew, countSec, countMin, countHour, countTime, level, rndPause, xp, yp, zp;
	int xStart, yStart;
	/**
	 * fw and fd are the current maze width and depth in cells; the Def copies restore 21 by 21
	 * whenever a stored level is played, mazeWidth and mazeHeight hold the size picked on the
	 * create screen, and fh is the row count ShowField prints.
	 */
	int fw = 21, fwDef = fw, fd = 21, fdDef = fd, fh = 21, fhDef = fh, mazeWidth, mazeHeight;
	/**
	 * jumpDir is +1 while a jump rises and -1 while it falls; levelSaved is the highest unlocked
	 * level.
	 */
	int count, score, scoreHigh, levelSaved, jumpDir = 1;
	/**
	 * rotate picks the turn direction for Rotate: 0 turns by a positive angle about Y and adds 90
	 * to the heading, 1 turns the other way.
	 */
	int tw, th, rotate;
	/**
	 * Reference width and height of the layout; create sets ss = W / WC, so a 1600-pixel-wide
	 * screen gives ss = 2 and doubles every scaled size.
	 */
	int WC = 800, HC = 480;
	int WS = 640, HS = 480;
	/**
	 * maxLevel 50 matches the 10 by 5 level grid and the two 25-level tables LoadLevel reads; each
	 * maze-size picker is a 5 by 3 grid offering 15 sizes.
	 */
	int maxLevel = 50, colsLevels = 10, rowsLevels = 5, colsMaze = 5, rowsMaze = 3;
	int[] masLevel;
	float x, y, z, xb, yb, zb, w, d, xPos, yPos, zPos;
	float size, angle, angleSpread, angleRad, angleY, dt, curFrame, curFrameTime, ss, countRotate;
	/**
	 * Degree-to-radian and radian-to-degree factors, pi / 180 and 180 / pi.
	 */
	float D2R = 0.017453292f, R2D = 57.29578f;
	float mouseX, mouseY, pointX, pointY, distX, distY, dist, h;
	float cx, cy, anglePlayer, anglePlayerY, angleWalk, anglePlayerRad;
	float camX, camY, camZ, rotX, rotY;
	float pathLimit = 256.0f;
	/**
	 * Degrees turned per frame, so a 90-degree turn takes 15 frames.
	 */
	float speedRot = 6.0f;
	/**
	 * Every instance here is drawn each game frame by Draw3D; Init3D disposes their models and
	 * empties the list before a new maze is built.
	 */
	Array<ModelInstance> instances = new Array<ModelInstance>();
	Array<ModelInstance> blocks = new Array<ModelInstance>();
	Array<ModelInstance> invaders = new Array<ModelInstance>();
	Array<ModelInstance> masInstObject = new Array<ModelInstance>();
	Array<ModelInstance> masInstCoin = new Array<ModelInstance>();
	Array<GameObject> masField = new Array<GameObject>();
	Array<GameObject> masParticles = new Array<GameObject>();
	Array<GameObject> masScores = new Array<GameObject>();
	Array<GameObject> masTextScore = new Array<GameObject>();
	Array<GameObject> masCoin = new Array<GameObject>();
	Array<GameObject> masObject = new Array<GameObject>();
	Levels gameLevel = new Levels();
	/**
	 * Working lists for the maze: masDir holds a cell's candidate neighbours in CreatePath, m is
	 * the grid itself, and r records every cell the carver has opened, in order.
	 */
	Array<Integer> masDir = new Array<Integer>();
	Array<Integer> m = new Array<Integer>();
	Array<Integer> r = new Array<Integer>();
	Array<String> masHelp = new Array<String>();
	Array<String> masMenu = new Array<String>();
	com.badlogic.gdx.utils.StringBuilder strBuilder = new com.badlogic.gdx.utils.StringBuilder();
	
	/**
	 * jump and rotation are multi-frame animations that block each other and walking; lookTop
	 * toggles the L-key camera target.
	 */
	boolean jump, right, left, up, down, move, rotation, lookTop, found;
	/**
	 * With android set, screen changes call the platform handler to show or hide ads.
	 */
	boolean touch, touched, android = true;
	/**
	 * paused freezes the clock, movement, turning and the sound toggle; the splash sets it while
	 * showing a result.
	 */
	boolean soundPlay = true, musicPlay = true, paused;
	
	String str;
	String Lang;
	String StringAuthor, StringClose, StringCredits, StringEnterName, StringExit, StringHelp, StringLevel, StringLevels, StringLives, 
		 	StringMenu, StringNext, StringOptions, StringPlay, StringPlayer, StringScore, StringScores, StringTime, StringCreate, StringHeight, StringTexture, StringWidth;
	String message;
	/**
	 * status names the current screen; InitScreen compares it with equals and other methods with
	 * ==, which match because every value stored in it is a string literal.
	 */
	String status, splashStatus;
	/**
	 * GameTime is the clock as HH:MM:SS; gameFolder names the Preferences store that holds level,
	 * texture and scores.
	 */
	String GameTime, GameTimeHour, GameTimeMin, GameTimeSec, gameFolder = "maze3d", playerName = "PLAYER1";
	
	/**
	 * create is true when the next game uses a carved maze of the picked size rather than a stored
	 * level.
	 */
	boolean select, create;
	long attr;
	
	Input input;
	InputProcessor inputProc;
	Input.TextInputListener textListener;
	Stage stage, stageBG;
	Group grp, grpCtrl, grpGame, grpSplash;
	TextureRegion rect, rect2;
	Image img, imgResult;
	Actor actor, actSplash, sprSelTex;
	Label lbl, lblScore, lblLevel, lblFPS, lblTime, lblMazeWidth, lblMazeHeight;
	
	Preferences prefs;
	BitmapFont font, fontButton, fontTitle, fontTextHelp;
	GlyphLayout txtBounds;
	SpriteBatch batch;
	GL20 gl;
	Renderable renderable;
	RenderContext renderContext;
	PerspectiveCamera cam;
	OrthographicCamera camOrt;
	CameraInputController camFree;
	FirstPersonCameraController camFps;
	ModelBatch modelBatch;
	ModelBuilder modelBuilder;
	MeshPartBuilder builder;
	Model model;
	ModelInstance inst, ship, bullet, space, land, sky, path, cube;
	ModelLoader loader;
	Sound SoundSplash, SoundCapture, SoundHit, SoundNear, SoundMenuEnter, SoundMenuSelect, SoundShoot;
	Environment env;
	
	ShaderProgram program;
	FPSLogger fps = new FPSLogger();
	TextureAttribute texAttr;
	Texture imgMaze, imgLand, imgSky, imgSelect;
	Texture imgBGMenu, imgBGOptions, imgBBG, imgBArrows, imgBLevelBG, imgBMenu, imgBMusic, imgBSound, imgBPause, imgBRestart;
	Texture imgSplash, imgTitle, imgTex;
	Material mat, matSel, matOrg;
	Color color;
	Shader shader;
	Vector3 pos = new Vector3();
	Vector3 posPre = new Vector3();
	Vector3 testPoint = new Vector3();
	
	GameObject obj, obj2, objItemNew, objParticle, objMenuItem, objTile, objTextScore, objDelete;
	/**
	 * objMan is the player: x, y and z are its world position copied to the camera, xp and zp its
	 * grid column and row, cell its grid index, and way and wayJump the distance covered in the
	 * current step and jump half.
	 */
	GameObject objMan = new GameObject(), objFon = new GameObject(), objCursor = new GameObject(), objMouse = new GameObject();
	GameObject objItem = new GameObject(), objItem2 = new GameObject(), objItem3 = new GameObject(), objItem4 = new GameObject(), objItem5 = new GameObject();
	GameObject objItem6 = new GameObject(), objItem7 = new GameObject(), objItem8 = new GameObject(), objItem9 = new GameObject(), objItemTemp = new GameObject();
	GameObject objField = new GameObject(), objFieldTemp = new GameObject(), objFieldLeft = new GameObject(), objFieldRight = new GameObject();
	GameObject objFieldBelow = new GameObject(), objFieldAbove = new GameObject();
	
	ParticleEffect parEffect;
	ParticleEffect parEffect2;
	ParticleEmitter parEmitter;
	Button btn;
	Image btnPause, btnRestart, btnSound, btnMusic, btnMenu;
	
	/**
	 * Platform hook used only to show and hide ads.
	 */
	private IActivityRequestHandler myRequestHandler;
	public Maze3D(IActivityRequestHandler handler)
	{
		myRequestHandler = handler;
	}
	
	@Override
	public void create()
	{
		W = Gdx.graphics.getWidth();
		H = Gdx.graphics.getHeight();
		// All layout scales with ss; at W = 800 ss is 1 and gw is 56, at W = 1200 ss is 1.5 and gw
		// is 84.
		ss = (float)W / WC;
		gw = (int)(56 * ss);
		gh = (int)(56 * ss);
		lw = (int)(64 * ss);
		lh = (int)(64 * ss);
		bw = (int)(160 * ss);
		bh = (int)(40 * ss);
		levelSpaceX = (int)(8 * ss);
		levelSpaceY = (int)(8 * ss);
		mw = (int)(46 * ss);
		mh = (int)(46 * ss);
		menuWidth = (int)(192 * ss);
		menuHeight = (int)(40 * ss);
		menuSpace = (int)(2 * ss);
		tw = (int)(112 * ss);
		th = (int)(112 * ss);
		level = 1;
		size = 1 * ss;
		camX = 0;
		camY = 1 * ss;
		camZ = 0;
		// Preferences under gameFolder hold the unlocked level, the texture choice and the score
		// table.
		prefs = Gdx.app.getPreferences(gameFolder);
		prefs.flush();
		batch = new SpriteBatch();
		gl = Gdx.graphics.getGL20();
		// The orthographic camera spans W / ss by H / ss, the reference design space, centred, and
		// is used for the SpriteBatch pass in render.
		camOrt = new OrthographicCamera(W / ss, H / ss);
		camOrt.position.set(W / 2 / ss, H / 2 / ss, 0);
		stage = new Stage();
		stageBG = new Stage();
		grpCtrl = new Group();
		grpGame = new Group();
		grpSplash = new Group();
		txtBounds = new GlyphLayout();
		// Font files step with the scale: ss below 1 uses the 14/10/16 set, 1 up to 1.5 the
		// 20/16/22 set, and 1.5 or more the 32/24/32 set.
		if (ss > 0 && ss < 1)
		{
			font = new BitmapFont(Gdx.files.internal("data/fonts/font14.fnt"), false);
			fontButton = new BitmapFont(Gdx.files.internal("data/fonts/font10.fnt"), false);
			fontTitle = new BitmapFont(Gdx.files.internal("data/fonts/font16.fnt"), false);
		}
		else if (ss >= 1 && ss < 1.5)
		{
			font = new BitmapFont(Gdx.files.internal("data/fonts/font20.fnt"), false);
			fontButton = new BitmapFont(Gdx.files.internal("data/fonts/font16.fnt"), false);
			fontTitle = new BitmapFont(Gdx.files.internal("data/fonts/font22.fnt"), false);
		}
		else if (ss >= 1.5)
		{
			font = new BitmapFont(Gdx.files.internal("data/fonts/font32.fnt"), false);
			fontButton = new BitmapFont(Gdx.files.internal("data/fonts/font24.fnt"), false);
			fontTitle = new BitmapFont(Gdx.files.internal("data/fonts/font32.fnt"), false);
		}
		imgLand = new Texture(Gdx.files.internal("data/images/landscape.png"));
		imgBGMenu = new Texture(Gdx.files.internal("data/images/bgMenu.jpg"));
		imgBGOptions = new Texture(Gdx.files.internal("data/images/bgOptions.jpg"));
		imgBLevelBG = new Texture(Gdx.files.internal("data/images/level.png"));
		imgBBG = new Texture(Gdx.files.internal("data/images/BBG.png"));
		imgBArrows = new Texture(Gdx.files.internal("data/images/BArrows.png"));
		imgBMenu = new Texture(Gdx.files.internal("data/images/BMenu.png"));
		imgBMusic = new Texture(Gdx.files.internal("data/images/BMusic.png"));
		imgBPause = new Texture(Gdx.files.internal("data/images/BPause.png"));
		imgBRestart = new Texture(Gdx.files.internal("data/images/BRestart.png"));
		imgBSound = new Texture(Gdx.files.internal("data/images/BSound.png"));
		imgMaze = new Texture(Gdx.files.internal("data/images/maze1/maze1.jpg"));
		imgSelect = new Texture(Gdx.files.internal("data/images/select.png"));
		imgSky = new Texture(Gdx.files.internal("data/images/sky.jpg"));
		imgSplash = new Texture(Gdx.files.internal("data/images/splash.png"));
		imgTitle = new Texture(Gdx.files.internal("data/images/title.png"));
		imgTex = new Texture(Gdx.files.internal("data/images/texture.png"));
		// Init must run before the menu layout below because menuItems comes from the menu strings
		// it adds.
		Init();
		InitAudio();
		menuStartX = (W - menuWidth) / 2;
		menuStartY = (H - menuItems * (menuHeight + menuSpace) + menuSpace) / 2;
		// InitMenu and InitLevels recompute these starts each time their screens are built.
		levelStartX = (W - colsLevels * (lw + levelSpaceX) - levelSpaceX) / 2;
		levelStartY = (H - (rowsLevels - 2) * (lh + levelSpaceY) - levelSpaceY) / 2;
		status = "menu";
		// LoadInfo runs before InitScreen so the level grid knows which levels are unlocked and
		// the texture choice is restored.
		LoadInfo();
		InitScreen();
	}
	
	@Override
	public void dispose()
	{
		// Releases the fonts, textures and sounds loaded in create and InitAudio; instances is
		// only emptied here.
		instances.clear();
		font.dispose();
		fontButton.dispose();
		fontTitle.dispose();
		imgLand.dispose();
		imgBGMenu.dispose();
		imgBGOptions.dispose();
		imgBLevelBG.dispose();
		imgBBG.dispose();
		imgBArrows.dispose();
		imgBMenu.dispose();
		imgBMusic.dispose();
		imgBPause.dispose();
		imgBRestart.dispose();
		imgBSound.dispose();
		imgMaze.dispose();
		imgSelect.dispose();
		imgSky.dispose();
		imgSplash.dispose();
		imgTitle.dispose();
		imgTex.dispose();
		SoundCapture.dispose();
		SoundHit.dispose();
		SoundMenuEnter.dispose();
		SoundMenuSelect.dispose();
		SoundNear.dispose();
		SoundShoot.dispose();
		SoundSplash.dispose();
	}
	
	/**
	 * Runs at the start of every game: a fresh perspective camera at the start point looking
	 * toward +z, full white ambient light so textures show unshaded, both camera controllers bound
	 * to the new camera, and a new ModelBatch and ModelBuilder.
	 */
	public void InitGL()
	{
		// Back faces are culled and depth is tested so the wall cubes hide one another correctly.
		gl.glEnable(GL20.GL_CULL_FACE);
		gl.glEnable(GL20.GL_DEPTH_TEST);
		cam = new PerspectiveCamera(45, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		cam.position.set(camX, camY, camZ);
		cam.lookAt(0, 0, 100 * ss);
		cam.near = 0.1f * ss;
		cam.far = 1000 * ss;
		cam.update();
		env = new Environment();
		env.set(new ColorAttribute(ColorAttribute.AmbientLight, 1.0f, 1.0f, 1.0f, 1));
		matSel = new Material();
		matSel.set(ColorAttribute.createDiffuse(Color.GREEN));
		matOrg = new Material();
		camFree = new CameraInputController(cam);
		camFps = new FirstPersonCameraController(cam);
		camFps.setVelocity(50);
		// The previous batch is disposed before replacement, since this runs again on every
		// restart.
		if (modelBatch != null) {modelBatch.dispose();}
		modelBatch = new ModelBatch();
		modelBuilder = new ModelBuilder();
	}
	
	/**
	 * Sets the language-dependent strings and fills masHelp and masMenu; both lists are appended
	 * to, not cleared, so it runs once from create.
	 */
	public void Init()
	{
		Lang = "en";
		// Lang is fixed to "en" just above, so only the English block runs; the Russian block sets
		// the same fields and help lines.
		if (Lang.equals("en"))
		{
			StringAuthor = "Ivan Petrov"; 
			StringClose = "CLOSE"; 
			StringCredits = "CREDITS";
			StringEnterName = "enter your name"; 
			StringExit = "EXIT"; 
			StringHelp = "HELP";
			StringLevel = "Level"; 
			StringLevels = "LEVELS";
			StringLives = "Lives"; 
			StringMenu = "MENU"; 
			StringNext = "NEXT";
			StringOptions = "OPTIONS";
			StringPlay = "PLAY";
			StringPlayer = "Player";
			StringScore = "Score";
			StringScores = "SCORES";
			StringTime = "Time";
			StringCreate = "CREATE";
			StringHeight = "HEIGHT";
			StringTexture = "TEXTURE";
			StringWidth = "WIDTH";
			masHelp.add("Find the exit from a maze.");
			masHelp.add("You can move forward, rotate and jump.");
			masHelp.add("Get higher score for the less time.");
		}
		if (Lang.equals("ru"))
		{
			StringAuthor = "Иван Петров"; 
			StringClose = "ЗАКРЫТЬ"; 
			StringCredits = "АВТОРЫ";
			StringEnterName = "введите ваше имя"; 
			StringExit = "ВЫХОД"; 
			StringHelp = "ПОМОЩЬ";
			StringLevel = "Уровень"; 
			StringLevels = "УРОВНИ";
			StringLives = "Жизни"; 
			StringMenu = "МЕНЮ"; 
			StringNext = "ДАЛЬШЕ";
			StringOptions = "ОПЦИИ";
			StringPlay = "СТАРТ";
			StringPlayer = "Игрок";
			StringScore = "Очки";
			StringScores = "ОЧКИ";
			StringTime = "Время";
			StringCreate = "СОЗДАТЬ";
			StringHeight = "ВЫСОТА";
			StringTexture = "ТЕКСТУРА";
			StringWidth = "ШИРИНА";
			masHelp.add("Найдите выход из лабиринта");
			masHelp.add("Вы можете идти вперед, вращаться и прыгать.");
			masHelp.add("Получите больше очков за меньшее время");
		}
		// The order of masMenu fixes the names menu0 to menu6 that InitMenu's click handler maps
		// to screens: levels, create, texture, scores, help, credits, exit.
		masMenu.add(StringPlay);
		masMenu.add(StringCreate);
		masMenu.add(StringTexture);
		masMenu.add(StringScores);
		masMenu.add(StringHelp);
		masMenu.add(StringCredits);
		masMenu.add(StringExit);
		menuItems = masMenu.size;
	}
	
	/**
	 * Rebuilds the whole UI for the current status; groups and stages are cleared first so no
	 * actor from the previous screen remains. "end" saves scores and re-enters as "game"; scores,
	 * credits, help and any other status share the last branch. Every screen but the menu gets the
	 * menu button, and input is reinstalled each time.
	 */
	public void InitScreen()
	{
		stage.clear();
		stageBG.clear();
		grpCtrl.clear();
		grpGame.clear();
		grpSplash.clear();
		if (status.equals("menu"))
		{
			InitBG(imgBGMenu);
			InitTitle();
			InitMenu();
		}
		else
		if (status.equals("levels"))
		{
			InitBG(imgBGOptions);
			InitTextTitle();
			InitLevels();
		}
		else
		if (status.equals("create"))
		{
			InitBG(imgBGOptions);
			InitTextTitle();
			InitCreate();
			InitButtonCreate();
		}
		else
		if (status.equals("texture"))
		{
			InitBG(imgBGOptions);
			InitTextTitle();
			InitSelect();
			InitTexture();
		}
		else
		if (status.equals("game"))
		{
			InitScreenGame();
		}
		else
		if (status.equals("end"))
		{
			EndGame();
		}
		else
		{
			InitBG(imgBGOptions);
			InitTextTitle();
			if (status.equals("scores"))
			{
				InitTextScores();
			}
			if (status.equals("credits"))
			{
				InitTextCredits();
			}
			if (status.equals("help"))
			{
				InitTextHelp();
			}
		}
		if (!status.equals("menu"))
		{
			InitButtonMenu();
		}
		// Added in this order so the splash draws above the controls and the controls above the
		// content, and scene2d hit tests reach the splash first.
		stage.addActor(grpGame);
		stage.addActor(grpCtrl);
		stage.addActor(grpSplash);
		InitInput();
	}
	
	/**
	 * Installs a multiplexer with this object first, so its touch handlers can forward to the
	 * stage, and the gesture detector second; those handlers return false, so each event also
	 * reaches the detector.
	 */
	public void InitInput()
	{
		InputMultiplexer multi = new InputMultiplexer();
		GestureDetector gesture = new GestureDetector(this);
		multi.addProcessor(this);
		multi.addProcessor(gesture);
		input = Gdx.app.getInput();
		input.setInputProcessor(multi);
	}
	
	/**
	 * Builds the in-game HUD in grpCtrl: level, score and clock in a row along the top and the
	 * frame rate near the bottom left; DrawText refreshes score, clock and frame rate each frame.
	 */
	public void InitText()
	{
		lblLevel = new Label("Level: " + level, new Label.LabelStyle(fontTitle, fontTitle.getColor()));
		lblLevel.setPosition(8 * ss, H - 32 * ss);
		grpCtrl.addActor(lblLevel);
		lblScore = new Label(StringScore + ": ", new Label.LabelStyle(fontTitle, fontTitle.getColor()));
		lblScore.setPosition(lblLevel.getX() + 250 * ss, lblLevel.getY());
		grpCtrl.addActor(lblScore);
		lblTime = new Label("00:00:00", new Label.LabelStyle(fontTitle, fontTitle.getColor()));
		lblTime.setPosition(W - 130 * ss, lblLevel.getY());
		grpCtrl.addActor(lblTime);
		lblFPS = new Label("", new Label.LabelStyle(font, font.getColor()));
		lblFPS.setPosition(12 * ss, 24 * ss);
		grpCtrl.addActor(lblFPS);
	}
	
	/**
	 * Lays the menu out in two columns with the last item centred below; each button is the left
	 * half of BBG.png named "menu" plus its index, with an untouchable label centred on it so
	 * clicks land on the image.
	 */
	public void InitMenu()
	{
		n = 0;
		menuStartX = (W - menuWidth) / 2;
		menuStartY = (H - menuItems * (menuHeight + menuSpace) + menuSpace) / 2;
		// With seven items menuItems / 2 - 1 is 2: items 0 to 2 take rows 1 to 3 of the left
		// column, items 3 to 5 rows 1 to 3 of the right, and item 6 row 5 at centre x; rows count
		// down from menuStartY and H - menuY turns them into stage y.
		for (int i = 0; i < menuItems; i++)
		{
			// The first half of the items go in a left column and the rest, apart from the last,
			// in a right column. The last item is centred below the columns, an empty row between.
			if (i <= menuItems / 2 - 1)
			{
				menuX = (int)(menuStartX - 100 * ss);
				menuY = menuStartY + (n + 1) * (menuHeight + menuSpace) + menuHeight;
			}
			else
			if (i > menuItems / 2 - 1 && i < menuItems - 1)
			{
				menuX = (int)(menuStartX + 100 * ss);
				menuY = menuStartY + (n - menuItems / 2 + 1) * (menuHeight + menuSpace) + menuHeight;
			}
			else
			if (i == menuItems - 1)
			{
				menuX = menuStartX;
				menuY = menuStartY + (n - 1) * (menuHeight + menuSpace) + menuHeight;
			}
			rect = new TextureRegion(imgBBG, 0, 0, imgBBG.getWidth() / 2, imgBBG.getHeight());
			rect2 = new TextureRegion(imgBBG, imgBBG.getWidth() / 2, 0, imgBBG.getWidth() / 2, imgBBG.getHeight());
			img = new Image(rect);
			img.setName("menu" + i);
			img.setWidth(menuWidth);
			img.setHeight(menuHeight);
			img.setPosition(menuX, H - menuY);
			img.addListener(new ClickListener()
			{
	            public void clicked(InputEvent e, float x, float y)
	            {
	            	// The clicked image's name, menu0 to menu6, picks the next status.
	            	str = e.getTarget().getName();
	            	if (soundPlay)
	            	{
	            		SoundMenuSelect.play();
	            	}
	            	if (str.equals("menu0"))
	            	{
	            		status = "levels";
	            	}
	            	if (str.equals("menu1"))
	            	{
	            		status = "create";
	            	}
	            	if (str.equals("menu2"))
	            	{
	            		status = "texture";
	            	}
	            	if (str.equals("menu3"))
	            	{
	            		status = "scores";
	            	}
	            	if (str.equals("menu4"))
	            	{
	            		status = "help";
	            	}
	            	if (str.equals("menu5"))
	            	{
	            		status = "credits";
	            	}
	            	if (str.equals("menu6"))
	            	{
	                	status = "exit";
	            		// Exit ends the process at once, so the lines below run only for the other
	            		// items.
	            		System.exit(0);
	            	}
	            	if (android)
	            	{
	    				myRequestHandler.showAds(false);
	            	}
	            	InitScreen();
	            }
	        });
			grpGame.addActor(img);
			// txtBounds measures the text so the label can be centred horizontally on its button.
			txtBounds.setText(font, masMenu.get(i));
			lbl = new Label(masMenu.get(i), new Label.LabelStyle(font, font.getColor()));
			lbl.setPosition(img.getX() + (img.getWidth() - txtBounds.width) / 2, img.getY() + (img.getHeight() - lbl.getHeight()) / 2);
			lbl.setTouchable(Touchable.disabled);
			grpGame.addActor(lbl);
			n++;
		}
	}
	
	/**
	 * Reached through InitScreen when status is "end": saves the score table, then switches to
	 * "game" and rebuilds, which starts the current level again.
	 */
	public void EndGame()
	{
		SaveScores();
		status = "game";
		InitScreen();
	}
	
	/**
	 * Builds the score labels, then switches to the scores screen; InitScreen clears those labels
	 * and builds them again in its scores branch.
	 */
	public void ShowScore()
	{
		InitTextScores();
		status = "scores";
		InitScreen();
	}
	
	/**
	 * Restores progress from Preferences, where getInteger gives 0 for a missing key, so a first
	 * run unlocks only level 1 and uses texture 1. The playing level always starts at 1; the score
	 * table loads last.
	 */
	public void LoadInfo()
	{
		if (prefs != null)
		{
			levelSaved = prefs.getInteger("level");
			// Clamps into 1..maxLevel: 0 from a missing key, or 51, both become 1.
			if (levelSaved <= 0 || levelSaved > maxLevel)
			{
				levelSaved = 1;
			}
		}
		level = 1;
		texMaze = prefs.getInteger("texMaze");
		if (texMaze == 0)
		{
			texMaze = 1;
		}
		LoadScores();
	}
	
	/**
	 * Fills masScores with exactly ten entries from keys scores1..scores10, size1..size10 and
	 * time1..time10; a missing score reads as 0, and place and user texts are set here rather than
	 * stored.
	 */
	public void LoadScores()
	{
		masScores.clear();
		for (int i = 0; i < 10; i++)
		{
			obj = new GameObject();
			obj.score = prefs.getInteger("scores" + (i + 1));
			obj.textPlace = Integer.toString(i + 1);
			obj.textUser = "Player";
			obj.textScores = Integer.toString(obj.score);
			obj.textSize = prefs.getString("size" + (i + 1));
			obj.textTime = prefs.getString("time" + (i + 1));
			if (obj.textTime == "")
			{
				obj.textTime = "00:00:00";
			}
			masScores.add(obj);
		}
	}
	
	/**
	 * Writes the unlocked level only when the level just reached is higher, so replaying an early
	 * level never lowers progress; the texture choice is always written.
	 */
	public void SaveInfo()
	{
		if (level > levelSaved) 
		{
			levelSaved = level;
			prefs.putInteger("level", levelSaved);
		}
		prefs.putInteger("texMaze", texMaze);
		prefs.flush();
	}
	
	/**
	 * Keeps the table sorted high to low at ten entries: the new score goes before the first entry
	 * it equals or beats and pop drops the one pushed past the end. With 900, 500, 0 and so on, a
	 * score of 600 takes place 2 and 500 moves to place 3. A score of 0 never enters; all ten
	 * slots are then rewritten.
	 */
	public void SaveScores()
	{
		for (int i = 0; i < masScores.size; i++)
		{
			obj = masScores.get(i);
			if (score > 0 && score >= obj.score)
		    {
		    	obj2 = new GameObject();
		    	obj2.score = score;
				obj2.textPlace = Integer.toString(i + 1);
				obj2.textUser = "Player";
				obj2.textScores = Integer.toString(score);
				// Size comes from the current maze dimensions, so a stored level records 21x21.
				obj2.textSize = Integer.toString(fw) + "x" + Integer.toString(fd);
				obj2.textTime = GameTime;
				masScores.insert(i, obj2);
				masScores.pop();
				break;
		    }
		}
		for (int i = 0; i < masScores.size; i++)
		{
			obj = masScores.get(i);
			prefs.putInteger("scores" + (i + 1), obj.score);
			prefs.putString("size" + (i + 1), obj.textSize);
			prefs.putString("time" + (i + 1), obj.textTime);
		}
		prefs.flush();
	}
	
	/**
	 * Lays the table out in five columns starting at 15 percent of the width, offset 0, 60, 200,
	 * 350 and 460 times ss; row 0 sits five line heights above the vertical middle and each row
	 * drops one line, so the ten rows straddle the middle.
	 */
	public void InitTextScores()
	{
		for (int i = 0; i < masScores.size; i++)
		{
			obj = masScores.get(i);
			Label lblNum = new Label(Integer.toString(i + 1) + ".", new Label.LabelStyle(fontTitle, fontTitle.getColor()));
			lblNum.setPosition((W - W * 0.7f) / 2, (H + fontTitle.getLineHeight() * 10) / 2 - fontTitle.getLineHeight() * i);
			grpGame.addActor(lblNum);
			lbl = new Label(obj.textUser, new Label.LabelStyle(fontTitle, fontTitle.getColor()));
			lbl.setPosition(lblNum.getX() + 60 * ss, (H + fontTitle.getLineHeight() * 10) / 2 - fontTitle.getLineHeight() * i);
			grpGame.addActor(lbl);
			lbl = new Label(obj.textScores, new Label.LabelStyle(fontTitle, fontTitle.getColor()));
			lbl.setPosition(lblNum.getX() + 200 * ss, (H + fontTitle.getLineHeight() * 10) / 2 - fontTitle.getLineHeight() * i);
			grpGame.addActor(lbl);
			lbl = new Label(obj.textSize, new Label.LabelStyle(fontTitle, fontTitle.getColor()));
			lbl.setPosition(lblNum.getX() + 350 * ss, (H + fontTitle.getLineHeight() * 10) / 2 - fontTitle.getLineHeight() * i);
			grpGame.addActor(lbl);
			lbl = new Label(obj.textTime, new Label.LabelStyle(fontTitle, fontTitle.getColor()));
			lbl.setPosition(lblNum.getX() + 460 * ss, (H + fontTitle.getLineHeight() * 10) / 2 - fontTitle.getLineHeight() * i);
			grpGame.addActor(lbl);
		}
	    
	}
	
	/**
	 * Picks the title for the current status and centres it near the top; a status with no case
	 * here leaves str at whatever it held before.
	 */
	public void InitTextTitle()
	{
		if (status == "scores")
		{
			str = StringScores;
		}
		if (status == "levels")
		{
			str = StringLevels;
		}
		if (status == "create")
		{
			str = StringCreate;
		}
		if (status == "texture")
		{
			str = StringTexture;
		}
		if (status == "options")
		{
			str = StringOptions;
		}
		if (status == "help")
		{
			str = StringHelp;
		}
		if (status == "credits")
		{
			str = StringCredits;
		}
		txtBounds.setText(fontTitle, str);
	    lbl = new Label(str, new Label.LabelStyle(fontTitle, fontButton.getColor()));
		lbl.setPosition((W - lbl.getWidth()) / 2, H - lbl.getHeight() * 1.5f);
		grpGame.addActor(lbl);
	}
	
	/**
	 * Builds the 10 by 5 level grid, ids 1 to 50 row by row; levels above levelSaved use the left
	 * half of level.png, show X and take no clicks, the rest use the right half and show their
	 * number.
	 */
	public void InitLevels()
	{
		n = 0;
    	// Ten tiles and nine gaps span 10 * (lw + levelSpaceX) - levelSpaceX, so this centres the
    	// row: at W = 800 and ss = 1 the start is (800 - 720 + 8) / 2 = 44, leaving 44 pixels each
    	// side.
    	levelStartX = (W - colsLevels * (lw + levelSpaceX) + levelSpaceX) / 2;
    	levelStartY = (H - (rowsLevels - 2) * (lh + levelSpaceY) - levelSpaceY) / 2;
    	for (int y = 0; y < rowsLevels; y++)  
    	{
    		for (int x = 0; x < colsLevels; x++)  
    		{
    			id = colsLevels * y + x + 1;
    			levelX = levelStartX + (lw + levelSpaceX) * x;
    			levelY = levelStartY + (lh + levelSpaceY) * y;
    			rect = new TextureRegion(imgBLevelBG, imgBLevelBG.getWidth() / 2, 0, imgBLevelBG.getWidth() / 2, imgBLevelBG.getHeight());
    			if (id > levelSaved)
    			{
        			rect = new TextureRegion(imgBLevelBG, 0, 0, imgBLevelBG.getWidth() / 2, imgBLevelBG.getHeight());
    			}
    			img = new Image(rect);
    			img.setName(Integer.toString(id));
    			img.setWidth(lw);
    			img.setHeight(lh);
    			img.setPosition(levelX, H - levelY);
    			img.addListener(new ClickListener()
    			{
    	            public void clicked(InputEvent e, float x, float y)
    	            {
    	            	// The tile's name is its level number; the game then loads that stored
    	            	// level with the score reset.
    	            	level = Integer.parseInt(e.getListenerActor().getName());
                    	score = 0;
    	            	create = false;
                    	status = "game";
                    	InitScreen();
    	            }
    			});
    			if (id > levelSaved)
    			{
        			img.setTouchable(null);
    			}
    			grpGame.addActor(img);
    			if (id <= levelSaved) 
    			{
    				// n counts tiles in the same row-major order as id, so n + 1 equals id here.
    				str = Integer.toString(n + 1);
    			}
    			else
    			{
    				str = "X";
    			}
    			txtBounds.setText(font, str);
    			lbl = new Label(str, new Label.LabelStyle(font, font.getColor()));
    			lbl.setX(img.getX() + (img.getWidth() - txtBounds.width) / 2);
    			lbl.setY(img.getY() + (img.getHeight() - txtBounds.height - 12 * ss) / 2);
    			lbl.setTouchable(Touchable.disabled);
    			grpGame.addActor(lbl);
    			n++;
    		}
    	}
	}
	
	/**
	 * Creates the frame that marks the chosen texture in grpCtrl, which the stage draws after
	 * grpGame, so it shows over the tiles; InitTexture positions it, so this must run first.
	 */
	public void InitSelect()
	{
		sprSelTex = new Image(imgSelect);
		sprSelTex.setWidth(tw);
		sprSelTex.setHeight(th);
		grpCtrl.addActor(sprSelTex);
	}
	
	/**
	 * Shows the 6 by 3 grid of 128-pixel cells from texture.png, ids 1 to 18 row by row, with the
	 * frame placed on texMaze; rows go downward from a top edge that centres the block vertically.
	 */
	public void InitTexture()
	{
		int cols = 6, rows = 3;
    	levelStartX = (W - cols * (tw + levelSpaceX) + levelSpaceX) / 2;
    	levelStartY = (H + rows * (th + levelSpaceY) + levelSpaceY) / 2;
    	for (int y = 0; y < rows; y++)  
    	{
    		for (int x = 0; x < cols; x++)  
    		{
    			id = y * cols + x + 1;
    			rect = new TextureRegion(imgTex, x * 128, y * 128, 128, 128);
    			img = new Image(rect);
    			img.setName(Integer.toString(id));
    			img.setWidth(tw);
    			img.setHeight(th);
    			img.setX(levelStartX + (tw + levelSpaceX) * x);
    			img.setY(levelStartY - (y + 1) * (th + levelSpaceY));
    			if (id == texMaze) 
    			{
    				sprSelTex.setX(img.getX());
    				sprSelTex.setY(img.getY());
    			}
    			img.addListener(new ClickListener()
    			{
    	            public void clicked(InputEvent e, float x, float y)
    	            {
    	            	if (soundPlay)
    	            	{
    	            		SoundMenuSelect.play();
    	            	}
    	            	img = (Image)e.getListenerActor();
		            	// The chosen id is saved and a game starts at once with the current create
		            	// flag and level.
		            	texMaze = Integer.parseInt(img.getName());
		            	sprSelTex.setX(img.getX());
		            	sprSelTex.setY(img.getY());
                    	SaveInfo();
                    	status = "game";
                    	InitScreen();
    	            }
    			});
    			grpGame.addActor(img);
    			n++;
    		}
    	}
	}
	
	/**
	 * Loads the wall texture for texMaze with linear filtering and repeat wrap, disposing the
	 * previous one first.
	 */
	public void SetTex()
	{
		// texture number 1..18 maps to folder "maze<row>" and file "maze<column>", six per row
		int cols = 6;
		// The 0.5 keeps multiples of six in their row: texMaze 6 gives yp 0 and xp 6, file
		// maze1/maze6.jpg, while texMaze 7 gives yp 1 and xp 1, file maze2/maze1.jpg.
		int yp = (int)((texMaze - 0.5f) / cols);
    	int xp = texMaze - yp * cols;
    	imgMaze.dispose();
    	imgMaze = new Texture(Gdx.files.internal("data/images/maze" + (yp + 1) + "/maze" + xp + ".jpg"));
    	imgMaze.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    	imgMaze.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
    	texAttr = TextureAttribute.createDiffuse(imgMaze);
	}
	
	/**
	 * Resets both sizes to 21 each time the create screen opens, then builds the width picker on
	 * the left and the height picker on the right.
	 */
	public void InitCreate()
	{
		mazeWidth = 21;
		mazeHeight = 21;
		InitCreateMazeWidth();
		InitCreateMazeHeight();
	}

	public void InitCreateMazeWidth()
	{
		str = StringWidth + ": " + Integer.toString(mazeWidth);
		txtBounds.setText(font, str);
		lblMazeWidth = new Label(str, new Label.LabelStyle(font, font.getColor()));
		lblMazeWidth.setX(txtBounds.width * 1.6f);
		lblMazeWidth.setY(H - txtBounds.height * 5);
		lblMazeWidth.setTouchable(null);
		grpGame.addActor(lblMazeWidth);
		n = 0;
    	// The width picker starts two tile pitches from the left edge.
    	levelStartX = (mw + levelSpaceX) * 2;
    	levelStartY = (H - (rowsMaze - 2) * (mh + levelSpaceY) - levelSpaceY) / 2;
    	for (int y = 0; y < rowsMaze; y++)  
    	{
    		for (int x = 0; x < colsMaze; x++)  
    		{
    			// Tile values are odd numbers from 5 to 33: tile 0 is 5, tile 1 is 7 and tile 14
    			// is 33.
    			id = (colsMaze * y + x) * 2 + 5;
    			levelX = levelStartX + (mw + levelSpaceX) * x;
    			levelY = levelStartY + (mh + levelSpaceY) * y;
    			rect = new TextureRegion(imgBLevelBG, 0, 0, imgBLevelBG.getWidth() / 2, imgBLevelBG.getHeight());
    			img = new Image(rect);
    			img.setName(Integer.toString(id));
    			img.setWidth(mw);
    			img.setHeight(mh);
    			img.setPosition(levelX, H - levelY);
    			img.addListener(new ClickListener()
    			{
    	            public void clicked(InputEvent e, float x, float y)
    	            {
    	            	if (soundPlay)
    	            	{
    	            		SoundMenuSelect.play();
    	            	}
		            	// A click only changes mazeWidth and its label; the size is used when the
		            	// create button starts a game.
		            	mazeWidth = Integer.parseInt(e.getListenerActor().getName());
		            	lblMazeWidth.setText("WIDTH: " + Integer.toString(mazeWidth));
    	            }
    			});
    			grpGame.addActor(img);
    			str = Integer.toString(id);
    			txtBounds.setText(font, str);
    			lbl = new Label(str, new Label.LabelStyle(font, font.getColor()));
    			lbl.setX(img.getX() + (img.getWidth() - lbl.getWidth()) / 2);
    			lbl.setY(img.getY() + (img.getHeight() - lbl.getHeight()) / 2);
    			lbl.setTouchable(null);
    			grpGame.addActor(lbl);
    			n++;
    		}
    	}
	}
	
	public void InitCreateMazeHeight()
	{
		str = StringHeight + ": " + Integer.toString(mazeHeight);
		txtBounds.setText(font, str);
		lblMazeHeight = new Label(str, new Label.LabelStyle(font, font.getColor()));
		lblMazeHeight.setX(W - txtBounds.width * 2.4f);
		lblMazeHeight.setY(H - txtBounds.height * 5);
		lblMazeHeight.setTouchable(null);
		grpGame.addActor(lblMazeHeight);
		n = 0;
    	// Five tiles end at levelStartX + 5 * (mw + levelSpaceX) - levelSpaceX, which is W - 2 *
    	// (mw + levelSpaceX), mirroring the two-pitch margin of the width picker.
    	levelStartX = W - (colsMaze + 2) * (mw + levelSpaceX) + levelSpaceX;
    	levelStartY = (H - (rowsMaze - 2) * (mh + levelSpaceY) - levelSpaceY) / 2;
    	for (int y = 0; y < rowsMaze; y++)  
    	{
    		for (int x = 0; x < colsMaze; x++)  
    		{
    			id = (colsMaze * y + x) * 2 + 5;
    			levelX = levelStartX + (mw + levelSpaceX) * x;
    			levelY = levelStartY + (mh + levelSpaceY) * y;
    			rect = new TextureRegion(imgBLevelBG, 0, 0, imgBLevelBG.getWidth() / 2, imgBLevelBG.getHeight());
    			img = new Image(rect);
    			img.setName(Integer.toString(id));
    			img.setWidth(mw);
    			img.setHeight(mh);
    			img.setPosition(levelX, H - levelY);
    			img.addListener(new ClickListener()
    			{
    	            public void clicked(InputEvent e, float x, float y)
    	            {
    	            	if (soundPlay)
    	            	{
    	            		SoundMenuSelect.play();
    	            	}
		            	mazeHeight = Integer.parseInt(e.getListenerActor().getName());
		            	lblMazeHeight.setText("HEIGHT: " + Integer.toString(mazeHeight));
    	            }
    			});
    			grpGame.addActor(img);
    			str = Integer.toString(id);
    			txtBounds.setText(font, str);
    			lbl = new Label(str, new Label.LabelStyle(font, font.getColor()));
    			lbl.setX(img.getX() + (img.getWidth() - lbl.getWidth()) / 2);
    			lbl.setY(img.getY() + (img.getHeight() - lbl.getHeight()) / 2);
    			lbl.setTouchable(null);
    			grpGame.addActor(lbl);
    			n++;
    		}
    	}
	}
	
	/**
	 * Adds the bottom-centre create button; its click sets create so InitScreenGame carves a new
	 * maze of the picked size for the current level number.
	 */
	public void InitButtonCreate()
	{
		rect = new TextureRegion(imgBBG, 0, 0, imgBBG.getWidth() / 2, imgBBG.getHeight());
		img = new Image(rect);
		img.setWidth(bw);
		img.setHeight(bh);
		img.setPosition((W - img.getWidth()) / 2, img.getHeight() / 2 - 8 * ss);
		img.addListener(new ClickListener()
		{
            public void clicked(InputEvent e, float x, float y)
            {
            	if (soundPlay)
            	{
            		SoundMenuSelect.play();
            	}
            	create = true;
            	status = "game";
            	InitScreen();
            	if (android)
            	{
    				myRequestHandler.showAds(false);
            	}
            }
		});
		grpGame.addActor(img);
		str = StringCreate;
		txtBounds.setText(fontButton, str);
		xPos = (int)(img.getX() + (bw - txtBounds.width) / 2);
		yPos = (int)(img.getY() + (bh + txtBounds.height) / 2 + 4);
		lbl = new Label(str, new Label.LabelStyle(font, font.getColor()));
		lbl.setX(img.getX() + (img.getWidth() - lbl.getWidth()) / 2);
		lbl.setY(img.getY() + (img.getHeight() - lbl.getHeight()) / 2);
		lbl.setTouchable(null);
		grpGame.addActor(lbl);
	}
	
	public void InitButtonTexture()
	{
	}

	/**
	 * Adds the bottom-right button that returns to the main menu and shows ads again.
	 */
	public void InitButtonMenu()
	{
		rect = new TextureRegion(imgBMenu, 0, 0, imgBMenu.getWidth() / 2, imgBMenu.getHeight());
		img = new Image(rect);
		img.setWidth(gw);
		img.setHeight(gh);
		img.setPosition(W - img.getWidth() - 4 * ss, 4 * ss);
		img.addListener(new ClickListener()
		{
            public void clicked(InputEvent e, float x, float y)
            {
            	status = "menu";
            	InitScreen();
            	if (android)
            	{
    				myRequestHandler.showAds(true);
            	}
            }
		});
		grpCtrl.addActor(img);
	}
	
	/**
	 * Builds the bottom-left pause toggle, the right half of BPause.png while running and the left
	 * half while paused; a click flips paused, removes this image and builds a new one for the new
	 * state. The sound and restart buttons are placed from btnPause, so this must come first.
	 */
	public void InitButtonPause()
	{
		rect = new TextureRegion(imgBPause, 0, 0, imgBPause.getWidth() / 2, imgBPause.getHeight());
		rect2 = new TextureRegion(imgBPause, imgBPause.getWidth() / 2, 0, imgBPause.getWidth() / 2, imgBPause.getHeight());
		if (!paused)
		{
			btnPause = new Image(rect2);
		}
		else
		{
			btnPause = new Image(rect);
		}
		btnPause.setWidth(gw);
		btnPause.setHeight(gh);
		btnPause.setPosition(4 * ss, 4 * ss);
		grpCtrl.addActor(btnPause);
		btnPause.addListener(new ClickListener()
		{
			public void clicked(InputEvent e, float x, float y)
            {
            	if (soundPlay)
            	{
            		SoundMenuSelect.play();
            	}
            	paused = !paused;
            	grpCtrl.removeActor(btnPause);
            	InitButtonPause();
            }
		});
	}
	
	/**
	 * Toggles musicPlay, only while not paused, and rebuilds the button one slot right of the
	 * pause button.
	 */
	public void InitButtonMusic()
	{
		rect = new TextureRegion(imgBPause, 0, 0, imgBPause.getWidth() / 2, imgBPause.getHeight());
		rect2 = new TextureRegion(imgBPause, imgBPause.getWidth() / 2, 0, imgBPause.getWidth() / 2, imgBPause.getHeight());
		btnMusic.setWidth(gw);
		btnMusic.setHeight(gh);
		btnMusic.setPosition(btnPause.getX() + (btnPause.getWidth() + 4 * ss), btnPause.getY());
		grpCtrl.addActor(btnMusic);
		btnMusic.addListener(new ClickListener()
		{
			public void clicked(InputEvent e, float x, float y)
            {
            	if (soundPlay)
            	{
            		SoundMenuSelect.play();
            	}
            	if (!paused)
            	{
	            	musicPlay = !musicPlay;
	            	grpCtrl.removeActor(btnMusic);
	            	InitButtonMusic();
            	}
            }
		});
	}
	
	/**
	 * Same toggle pattern as pause for soundPlay, one slot right of pause; the click sound plays
	 * before the flip, so it is heard when sound is turned off but not when turned back on, and
	 * clicks are ignored while paused.
	 */
	public void InitButtonSound()
	{
		rect = new TextureRegion(imgBSound, 0, 0, imgBSound.getWidth() / 2, imgBSound.getHeight());
		rect2 = new TextureRegion(imgBSound, imgBSound.getWidth() / 2, 0, imgBSound.getWidth() / 2, imgBSound.getHeight());
		if (!soundPlay)
		{
			btnSound = new Image(rect2);
		}
		else
		{
			btnSound = new Image(rect);
		}
		btnSound.setWidth(gw);
		btnSound.setHeight(gh);
		btnSound.setPosition(btnPause.getX() + (btnPause.getWidth() + 4 * ss), btnPause.getY());
		grpCtrl.addActor(btnSound);
		btnSound.addListener(new ClickListener()
		{
			public void clicked(InputEvent e, float x, float y)
            {
            	if (soundPlay)
            	{
            		SoundMenuSelect.play();
            	}
            	if (!paused)
            	{
	            	soundPlay = !soundPlay;
	            	grpCtrl.removeActor(btnSound);
	            	InitButtonSound();
            	}
            }
		});
	}
	
	/**
	 * Two slots right of pause; a click rebuilds with status still "game", which reloads a stored
	 * level or carves a fresh maze of the same size, and StartUp resets position, clock and score.
	 */
	public void InitButtonRestart()
	{
		rect = new TextureRegion(imgBRestart, 0, 0, imgBRestart.getWidth() / 2, imgBRestart.getHeight());
		btnRestart = new Image(rect);
		btnRestart.setWidth(gw);
		btnRestart.setHeight(gh);
		btnRestart.setPosition(btnPause.getX() + 2 * (btnPause.getWidth() + 4 * ss), btnPause.getY());
		grpCtrl.addActor(btnRestart);
		btnRestart.addListener(new ClickListener()
		{
			public void clicked(InputEvent e, float x, float y)
            {
				if (soundPlay)
				{
					SoundMenuSelect.play();
				}
            	InitScreen();
            }
		});
	}
	
	/**
	 * The arrows sheet holds 64-pixel cells stacked vertically, left at y 0, right at 64 and jump
	 * at 128; a turn starts only when the man is neither stepping nor jumping, and Rotate then
	 * animates it.
	 */
	public void InitButtonLeft()
	{
		rect = new TextureRegion(imgBArrows, 0, 0, 64, 64);
		img = new Image(rect);
		img.setWidth(gw);
		img.setHeight(gh);
		img.setPosition(4 * ss, H / 2 - img.getHeight() / 2);
		img.addListener(new ClickListener()
		{
			public void clicked(InputEvent e, float x, float y)
            {
            	if (!objMan.move && !jump)
            	{
	            	rotate = 0;
	            	rotation = true;
            	}
            }
		});
		grpCtrl.addActor(img);
	}
	
	public void InitButtonRight()
	{
		rect = new TextureRegion(imgBArrows, 0, 64, 64, 64);
		img = new Image(rect);
		img.setWidth(gw);
		img.setHeight(gh);
		img.setPosition(W - img.getHeight() - 4 * ss, H / 2 - img.getHeight() / 2);
		img.addListener(new ClickListener()
		{
			public void clicked(InputEvent e, float x, float y)
            {
            	if (!objMan.move && !jump)
            	{
	            	rotate = 1;
	            	rotation = true;
            	}
            }
		});
		grpCtrl.addActor(img);
	}
	
	/**
	 * A jump starts only when the man is neither stepping nor turning; DrawMan animates it.
	 */
	public void InitButtonJump()
	{
		rect = new TextureRegion(imgBArrows, 0, 128, 64, 64);
		img = new Image(rect);
		img.setWidth(gw);
		img.setHeight(gh);
		img.setPosition(W / 2 - img.getWidth() / 2, 4 * ss);
		img.addListener(new ClickListener()
		{
			public void clicked(InputEvent e, float x, float y)
            {
            	if (!objMan.move && !rotation)
            	{
	            	jump = true;
            	}
            }
		});
		grpCtrl.addActor(img);
	}
	
	/**
	 * Loads two particle effects from data/particles, placed 64 pixels right and left of the
	 * screen centre.
	 */
	public void InitParticles()
	{
		parEffect = new ParticleEffect();
		parEffect.load(Gdx.files.internal("data/particles/par1"), Gdx.files.internal("data/particles"));
		parEffect.setPosition(W / 2 + 64, H / 2);
		parEffect2 = new ParticleEffect();
		parEffect2.load(Gdx.files.internal("data/particles/par2"), Gdx.files.internal("data/particles"));
		parEffect2.setPosition(W / 2 - 64, H / 2);
	}
	
	public void InitAudio()
	{
		SoundCapture = NewSound("data/sounds/capture.wav");
		SoundHit = NewSound("data/sounds/hit.wav");
		SoundMenuEnter = NewSound("data/sounds/menuEnter.wav");
		SoundMenuSelect = NewSound("data/sounds/menuSelect.wav");
		SoundNear = NewSound("data/sounds/near.wav");
		SoundShoot = NewSound("data/sounds/shoot.wav");
		SoundSplash = NewSound("data/sounds/splash.wav");
	}
	
	/**
	 * Streams music from an internal file; the returned Music must be disposed by the caller.
	 */
	public Music NewMusic(String file) 
	{
        return Gdx.audio.newMusic(Gdx.files.getFileHandle(file, Files.FileType.Internal));
    }
	
	public Sound NewSound(String file) 
	{
        return Gdx.audio.newSound(Gdx.files.getFileHandle(file, Files.FileType.Internal));
	}
	
	/**
	 * Builds a game in fixed order: SetTex loads the wall texture used by ground, walls and exit;
	 * m is carved at the picked size or loaded as a stored level; InitGL makes camera and batch;
	 * Init3D frees old models and adds sky and ground; then walls, exit, HUD and buttons, pause
	 * first; StartUp resets player, clock and score.
	 */
	public void InitScreenGame()
	{
		masTextScore.clear();
		SetTex();
		if (create)
		{
			fw = mazeWidth;
			fd = mazeHeight;
			CreateMaze(level);
		}
		else
		{
			fw = fwDef;
			fd = fdDef;
			LoadLevel();
		}
		InitGL();
		Init3D();
		InitMaze();
		InitExit();
		InitText();
		InitButtonPause();
		InitButtonSound();
		InitButtonRestart();
		InitButtonLeft();
		InitButtonRight();
		InitButtonJump();
		StartUp();
	}
	
	/**
	 * Places the man on the bottom row's middle cell; with fw = fd = 21 and size 1 that is xp 10,
	 * zp 20, world x = -10 and z = -20, cell 430, since grid coordinates grow toward negative
	 * world x and z.
	 */
	public void StartUp()
	{
		cam.position.x = camX;
		cam.position.y = camY;
		cam.position.z = camZ;
		cam.update();
		objMan.xp = fw / 2;
		objMan.zp = fd - 1;
		objMan.x = camX - objMan.xp * size;
		objMan.y = camY;
		objMan.z = camZ - objMan.zp * size;
		// At 0.05 * ss per frame against a cell size of ss, one step takes about 20 frames.
		objMan.speed = 0.05f * ss;
		objMan.move = false;
		objMan.way = 0;
		objMan.wayJump = 0;
		jump = false;
		jumpDir = 1;
		// FindPos turns the world position back into xp, zp and cell so CheckMove starts from the
		// right cell.
		FindPos();
		num = 0;
		count = 0;
		countSec = 0;
		countMin = 0;
		countHour = 0;
		countTime = 0;
		anglePlayer = 0;
		anglePlayerRad = 0;
		countRotate = 0;
		score = 0;
		rotation = false;
		GameTime = "00:00:00";
	}
	
	public void InitBG(Texture img)
	{
		// Crops the background to its middle 768 rows and stretches them over the screen; a
		// 1024-row image gives shift 128, so rows 128 to 895 are used.
		int shift = (img.getHeight() - 768) / 2;
		rect = new TextureRegion(img, 0, shift, img.getWidth(), img.getHeight() - shift * 2);
    	actor = new Image(rect);
		actor.setWidth(W);
		actor.setHeight(H);
		stageBG.addActor(actor);
	}
	
	/**
	 * title.png holds one 1024 by 128 strip per language, English in row 0 and Russian in row 1;
	 * the chosen strip is stretched to screen width at the top, and Lang holds a literal, so ==
	 * matches.
	 */
	public void InitTitle()
	{
		int row = 0;
		if (Lang == "en")
		{
			row = 0;
		}
		if (Lang == "ru")
		{
			row = 1;
		}
		rect = new TextureRegion(imgTitle, 0, row * 128, 1024, 128);
    	actor = new Image(rect);
		actor.setWidth(W);
		actor.setHeight(128 * ss);
		actor.setPosition((W - actor.getWidth()) / 2, (H - actor.getHeight()));
		grpGame.addActor(actor);
	}
	
	public void Init3D()
	{
		// The last game's models go with their instances; the walls share one model.
		ObjectSet<Model> models = new ObjectSet<Model>();
		// Collecting into a set disposes each model once even though every wall instance points at
		// the same one.
		for (ModelInstance old : instances) {models.add(old.model);}
		for (Model old : models) {old.dispose();}
		masCoin.clear();
		masInstCoin.clear();
		masObject.clear();
		masInstObject.clear();
		instances.clear();
		// Sky and ground become the first instances; InitMaze and InitExit append after them.
		InitSky();
		InitGround();
	}
	
	/**
	 * Adds 100-unit debug lines from the origin: red along x, green along y, blue along z.
	 */
	private void InitAxes() 
	{
		attr = 3L; // position and color
		modelBuilder = new ModelBuilder();
		modelBuilder.begin();
		builder = modelBuilder.part("axes", GL20.GL_LINES, attr, new Material());
		builder.setColor(Color.RED);
		builder.line(0, 0, 0, 100, 0, 0);
		builder.setColor(Color.GREEN);
		builder.line(0, 0, 0, 0, 100, 0);
		builder.setColor(Color.BLUE);
		builder.line(0, 0, 0, 0, 0, 100);
		model = modelBuilder.end();
		inst = new ModelInstance(model);
		instances.add(inst);
	}
	
	// grid
	private void InitGrid() 
	{		
    	texAttr = TextureAttribute.createDiffuse(imgMaze);
		color = new Color(255, 255, 255, 255);
		mat = new Material(ColorAttribute.createDiffuse(color));
		attr = 3L; // position and color
		modelBuilder = new ModelBuilder();
		modelBuilder.begin();
		builder = modelBuilder.part("grid", GL20.GL_LINES, attr, mat);
		builder.setColor(Color.LIGHT_GRAY);
		// Draws 21 lines each way, at whole units from -10 to 10, on the y = 0 plane.
		for (float t = -10f; t <= 10f; t += 1f) 
		{
			builder.line(t, 0, -10, t, 0, 10);
			builder.line(-10, 0, t, 10, 0, t);
		}
		model = modelBuilder.end();
		inst = new ModelInstance(model);
		instances.add(inst);
	}
	
	/**
	 * A sphere of diameter 1000 * ss textured with sky.jpg surrounds the scene; CullFace 0
	 * switches culling off for it so its inner faces render from inside, and its radius stays
	 * within the far plane of 1000 * ss.
	 */
	public void InitSky()
	{
		modelBuilder = new ModelBuilder();
		texAttr = TextureAttribute.createDiffuse(imgSky);
		color = new Color(1, 1, 1, 1);
		mat = new Material(texAttr);
		mat.set(ColorAttribute.createDiffuse(color));
		mat.set(new IntAttribute(IntAttribute.CullFace, 0));
		attr = Usage.Position | Usage.Normal | Usage.TextureCoordinates;
		model = modelBuilder.createSphere(1000 * ss, 1000 * ss, 1000 * ss, 32, 32, mat, attr);
		sky = new ModelInstance(model);
		sky.transform.rotate(1, 0, 0, 180);
		instances.add(sky);
	}
	
	/**
	 * Builds a 900 * ss wide, 400 * ss tall cylinder textured with landscape.png, culling off so
	 * its inside shows, raised 200 units.
	 */
	public void InitLand()
	{
		modelBuilder = new ModelBuilder();
		texAttr = TextureAttribute.createDiffuse(imgLand);
		color = new Color(1, 1, 1, 1);
		mat = new Material(texAttr);
		mat.set(ColorAttribute.createDiffuse(color));
		mat.set(new BlendingAttribute(1.f));
		mat.set(new IntAttribute(IntAttribute.CullFace, 0));	
		attr = Usage.Position | Usage.Normal | Usage.TextureCoordinates;
		model = modelBuilder.createCylinder(900 * ss, 400 * ss, 900 * ss, 32, mat, attr);
		land = new ModelInstance(model);
		land.transform.translate(0, 200, 0);
		instances.add(land);
	}
	
	public void InitGround()
	{
		modelBuilder = new ModelBuilder();
		texAttr = TextureAttribute.createDiffuse(imgMaze);
		color = new Color(1, 1, 1, 1);
		mat = new Material(texAttr);
		mat.set(ColorAttribute.createDiffuse(color));
		attr = Usage.Position | Usage.Normal | Usage.TextureCoordinates;
		// With fw = 21 and size 1 the box is 21 wide centred at camX - 10, spanning -20.5 to 0.5
		// under wall cubes centred at 0 to -20; being 1 * ss thick around y = 0, its top at 0.5 *
		// ss meets the bottom of walls centred at 1 * ss.
		model = modelBuilder.createBox((fw + 0) * size, (1 * ss), (fd + 0) * size, mat, attr);
		cube = new ModelInstance(model);
		cube.transform.translate(camX - fw / 2 * size, 0, camZ - fd / 2 * size);
		instances.add(cube);
	}
	
	/**
	 * A 5-unit test cube lifted by half its height so it rests on y = 0.
	 */
	public void InitCube()
	{
		modelBuilder = new ModelBuilder();
		texAttr = TextureAttribute.createDiffuse(imgMaze);
		color = new Color(1, 1, 1, 1);
		mat = new Material(texAttr);
		mat.set(ColorAttribute.createDiffuse(color));
		attr = Usage.Position | Usage.Normal | Usage.TextureCoordinates;
		model = modelBuilder.createBox(5, 5, 5, mat, attr);
		cube = new ModelInstance(model);
		cube.transform.translate(0, 2.5f, 0);
		instances.add(cube);
	}
	
	/**
	 * Builds one textured primitive of size w, h, d at (x, y, z), type 0 box, 1 sphere, 2 cone or
	 * 3 cylinder, and records it in masObject and masInstObject, which Draw3D renders after
	 * instances and Init3D clears; its velocity is 3 units opposite the camera direction.
	 */
	public void CreateObject(Texture tex, int type, float x, float y, float z, float w, float h, float d)
	{
		modelBuilder = new ModelBuilder();
		texAttr = TextureAttribute.createDiffuse(tex);
		texAttr.textureDescription.uWrap = Texture.TextureWrap.Repeat;
		texAttr.textureDescription.vWrap = Texture.TextureWrap.Repeat;
		color = new Color(1, 1, 1, 1);
		mat = new Material(texAttr);
		mat.set(ColorAttribute.createDiffuse(color));
		attr = Usage.Position | Usage.Normal | Usage.TextureCoordinates;
		obj = new GameObject();
		obj.type = type;
		obj.width = w;
		obj.height = h;
		obj.depth = d;
		obj.x = x;
		obj.y = y;
		obj.z = z;
		obj.speed = 3;
		obj.vx = -obj.speed * cam.direction.x;
		obj.vy = -obj.speed * cam.direction.y;
		obj.vz = -obj.speed * cam.direction.z;
		if (type == 0)
		{
			obj.model = modelBuilder.createBox(w, h, d, mat, attr);
		}
		if (type == 1)
		{
			obj.model = modelBuilder.createSphere(w, h, d, 32, 32, mat, attr);
		}
		if (type == 2)
		{
			obj.model = modelBuilder.createCone(w, h, d, 32, mat, attr);
		}
		if (type == 3)
		{
			obj.model = modelBuilder.createCylinder(w, h, d, 32, mat, attr);
		}
		obj.inst = new ModelInstance(obj.model, x, y, z);
		masObject.add(obj);
		masInstObject.add(obj.inst);
	}
	
	/**
	 * Adds one cube per wall cell, all sharing one model: cell index fw * z + x becomes world
	 * (camX - size * x, 1 * ss, camZ - size * z); m must hold at least fw * fd entries.
	 */
	public void InitMaze()
	{
		texAttr = TextureAttribute.createDiffuse(imgMaze);
		mat = new Material(texAttr);
		attr = Usage.Position | Usage.Normal | Usage.TextureCoordinates;
		model = modelBuilder.createBox(size, size, size, mat, attr);
		for (int x = 0; x < fw; x++)
		{
			for (int z = 0; z < fd; z++)
			{
				cell = fw * z + x;
				if (m.get(cell) == 1)
				{
					instances.add(new ModelInstance(model, camX - size * x, 1 * ss, camZ - size * z));
				}
			}
		}
	}
	
	/**
	 * Loads OBJ models and places a ship, six blocks at x = -5 to 5 in steps of 2, and a 6 by 5
	 * grid of invaders, all added to instances, under its own camera.
	 */
	public void InitModels()
	{
		cam = new PerspectiveCamera(67, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		cam.position.set(0f, 7f, 10f);
		cam.lookAt(0, 0, 0);
		cam.near = 1f;
		cam.far = 300f;
		cam.update();
		loader = new ObjLoader();
		model = loader.loadModel(Gdx.files.internal("data/models/ship.obj"));
		ship = new ModelInstance(model);
		ship.transform.setToRotation(Vector3.Y, 180).trn(0, 0, 6);
		instances.add(ship);
		float x = 0;
		model = loader.loadModel(Gdx.files.internal("data/models/block.obj"));
		for (x = -5f; x <= 5f; x += 2f)
		{
			ModelInstance block = new ModelInstance(model);
			block.transform.setToTranslation(x, 0, 3f);
			instances.add(block);
			blocks.add(block);
		}
		float z = 0;
		Model invaderModel = loader.loadModel(Gdx.files.internal("data/models/invader.obj"));
		for (x = -5f; x <= 5f; x += 2f)
		{
			for (z = -8f; z <= 0f; z += 2f)
			{
				ModelInstance invader = new ModelInstance(invaderModel);
				invader.transform.setToTranslation(x, 0, z);
				instances.add(invader);
				invaders.add(invader);
			}
		}
		model = loader.loadModel(Gdx.files.internal("data/models/spacesphere.obj"));
		space = new ModelInstance(model);
		instances.add(space);
	}
	
	/**
	 * Marks the exit cell, column fw / 2 of row 0 at world z = camZ, with a blue-tinted slab; at y
	 * 0.45 * ss its 0.2 * ss height spans 0.35 to 0.55 * ss, just above the ground top at 0.5 *
	 * ss.
	 */
	public void InitExit()
	{
		modelBuilder = new ModelBuilder();
		texAttr = TextureAttribute.createDiffuse(imgMaze);
		color = new Color(0, 0.5f, 1, 1);
		mat = new Material(texAttr);
		mat.set(ColorAttribute.createDiffuse(color));
		attr = Usage.Position | Usage.Normal | Usage.TextureCoordinates;
		model = modelBuilder.createBox(0.5f * ss, 0.2f * ss, 0.5f * ss, mat, attr);
		cube = new ModelInstance(model);
		cube.transform.translate(camX - fw / 2 * size, 0.45f * ss, camZ);
		instances.add(cube);
	}
	
	/**
	 * Copies one stored grid into m: levels 1 to 25 come from Levels and 26 to 50 from Levels2 at
	 * index level - 25, so level 30 reads entry 4 of Levels2; the row is cloned first, so the
	 * table itself is never changed.
	 */
	public void LoadLevel()
	{
		int limit = 25;
		int idLevel = level;
		if (level > limit) {idLevel = level - limit;}
		gameLevel = new Levels();
		if (level <= limit) 	{gameLevel = new Levels();}
		else 
		if (level > limit && level <= maxLevel) 	{gameLevel.masLevels = new Levels2().masLevels;}
		m.clear();
		int[] levelCells = gameLevel.masLevels[idLevel - 1].clone();
		for (int i = 0; i < levelCells.length; i++)
		{
			m.add(levelCells[i]);
		}
	}
	
	/**
	 * Carves a random maze from all walls, growing corridors from the cell just above the start.
	 * The while loop hands each opened cell in r to CreatePath, which also recurses while the
	 * shared count trails r.size; the reverse sweep then passes every interior cell, bottom right
	 * to top left, to CreatePath for side branches.
	 */
	public void CreateMaze(int id)
	{
		masDir.clear();
		m.clear();
		r.clear();
		cell = 0;
		count = 0;
		num = 0;
		for (int i = 0; i < fw * fd; i++)
		{
			m.add(1);
		}
		// With fw = fd = 21 this is 21 * 20 - 10 - 1 = 409, row 19 column 10, directly above the
		// start cell 430 that StartUp uses.
		cell = fw * (fd - 1) - fw / 2 - 1;
		m.set(cell, 0);
		r.add(cell);
		while (num < r.size)
		{
			CreatePath(r.get(num));
			num++;
		}
		for (int y = fd - 2; y >= 1; y--)
		{
			for (int x = fw - 2; x >= 1; x--)
			{
				CreatePath(fw * y + x);
			} 
		}
		// open the exit, the cell below it and the start cell
		m.set(fw / 2, 0);
		m.set(fw / 2 + fw, 0);
		m.set(fw * fd - fw / 2 - 1, 0);
	}
	
	/**
	 * Collects the left, up, right and down neighbours that pass their bound test and CheckCell,
	 * opens one at random and records it in r. count grows once per call; while below r.size the
	 * walk continues from the field cellNew, so after a dead end it resumes from the cell
	 * CreatePath opened most recently.
	 */
	public void CreatePath(int cell)
	{
		masDir.clear();
		yp = cell / fw;
		xp = cell - yp * fw;
        // A left or upward candidate must lie at column or row 1 or more, so the outer left column
        // and top row are never opened here.
        if (xp - 1 > 0 && CheckCell(cell - 1))
        {
        	masDir.add(cell - 1);
        }
        if (yp - 1 > 0 && CheckCell(cell - fw))
        {
        	masDir.add(cell - fw);
        }
        if (xp + 1 < fw - 2 && CheckCell(cell + 1))
        {
        	masDir.add(cell + 1);
        }
        if (yp + 1 <fd - 2 && CheckCell(fw + cell))
        {
        	masDir.add(fw + cell);
        }
        if (masDir.size > 0)
        {
        	// Math.random is below 1, so rnd stays within 0..masDir.size - 1.
        	rnd = (int)(Math.random() * masDir.size);
            cellNew = masDir.get(rnd);
            m.set(cellNew, 0);
            r.add(cellNew);
        }
        count++;
        if (count < r.size)
        {
            CreatePath(cellNew);
        }
	}
	
	/**
	 * A cell may be opened only if the carver has not opened it before and Good accepts its
	 * surroundings.
	 */
	public boolean CheckCell(int cellNew)
	{
		return !Repeat(cellNew) && Good(cellNew);
	}
	
	public boolean Repeat(int cell)
	{
		// Linear search, so each check costs one pass over all cells opened so far.
		for (int i = 0; i < r.size; i++)
        {
            // cell is an int, so the Integer from r is unboxed and the values are compared.
            if (r.get(i) == cell) return true;
        }
		return false;
	}
	
	/**
	 * Counts walls among the four side and four corner neighbours and accepts only three or more
	 * of each. Carving north from a parent, the parent side is open, so the other three sides must
	 * be walls and at most one corner may be open, so the new cell touches no other open cell
	 * sideways. A border cell would index outside the grid or wrap rows.
	 */
	public boolean Good(int cell)
	{
		int sideWalls = 0, cornerWalls = 0;
		yp = cell / fw;
		xp = cell - yp * fw;
		if (m.get(cell - 1) == 1) 		sideWalls++;
        if (m.get(cell + 1) == 1) 		sideWalls++;
        if (m.get(cell - fw) == 1) 		sideWalls++;
        if (m.get(fw + cell) == 1) 		sideWalls++;
        if (m.get(cell - fw - 1) == 1) 	cornerWalls++;
        if (m.get(cell - fw + 1) == 1) 	cornerWalls++;
        if (m.get(fw + cell - 1) == 1) 	cornerWalls++;
        if (m.get(fw + cell + 1) == 1) 	cornerWalls++;
        if (sideWalls > 2 && cornerWalls > 2) return true;
        return false;
	}
	
	/**
	 * Prints m row by row as comma-separated values between a level header and braces, in the form
	 * of an array initialiser.
	 */
	public void LogMaze(int i)
	{
		String str = "";
		log("//------------------------ Level " + Integer.toString(i) + " ---------------------------");
		log("{\n");
		for (int y = 0; y < fd; y++)
		{
			for (int x = 0; x < fw; x++)
			{
				cell = fw * y + x;
				str += Integer.toString(m.get(cell)) + ", ";
			}
			log(str);
			str = "";
		}
		log("\n},\n");
	}
	
	/**
	 * Parses the text after the first five characters, so "field12" gives 12; a shorter name or a
	 * non-digit tail throws.
	 */
	public int GetFieldID(String Name)
	{
		return Integer.valueOf(Name.substring(5, Name.length()));
	}
	
	/**
	 * Logs m with fh rows of fw values, padding values below 10 with a space so the columns line
	 * up.
	 */
	public void ShowField()
	{
		String fieldString = "";
		for (int y = 0; y < fh; y++)
		{
			for (int x = 0; x < fw; x++)
			{
				if (m.get(fw * y + x) < 10)
					fieldString = fieldString + " " + m.get(fw * y + x) + ", ";
				else
					fieldString = fieldString + m.get(fw * y + x) + ", ";
			}
			log(fieldString);
			fieldString = "";
		}
		log("");
	}
	
	/**
	 * Logging helpers with an empty tag.
	 */
	public void log(int input) {Gdx.app.log("", Integer.toString(input));}
	public void log(float input) {Gdx.app.log("", Float.toString(input));}
	public void log(String input) {Gdx.app.log("", input);}
	
	/**
	 * Adds obj as an Image of the whole texture at obj.x, obj.y; a positive obj.size overrides
	 * width and height to make it square.
	 */
	public void AddImage(Group grp, GameObject obj, Texture img)
    {
		if (obj.size > 0)
		{
			obj.width = obj.size;
			obj.height = obj.size;
		}
		obj.img = new Image(img);
		obj.img.setName(obj.name);
		obj.img.setWidth(obj.width);
		obj.img.setHeight(obj.height);
		obj.img.setPosition(obj.x, obj.y);
		grp.addActor(obj.img);
    }
	
	/**
	 * Like AddImage but with a sub-rectangle of the texture and the origin at the centre, so
	 * rotation and scaling pivot there.
	 */
	public void AddRegion(Group grp, GameObject obj, Texture img, int x, int y, int w ,int h)
    {
		rect = new TextureRegion(img, x, y, w, h);
		obj.img = new Image(rect);
		obj.img.setName(obj.name);
		obj.img.setWidth(obj.width);
		obj.img.setHeight(obj.height);
		obj.img.setOrigin(obj.width / 2, obj.height / 2);
		obj.img.setPosition(obj.x, obj.y);
		grp.addActor(obj.img);
    }
	
	/**
	 * Each frame: clear to white, draw the background stage, then the 3D scene in game, then the
	 * foreground stage so buttons and HUD overlay the maze, and last the batch pass whose
	 * per-screen hook runs the game step, so movement shows on the following frame.
	 */
	@Override
	public void render()
	{
		dt = Gdx.graphics.getDeltaTime();
		// curFrame accumulates seconds for CountTime, which resets it after each whole second.
		curFrame += dt;
		mouseX = input.getX();
		mouseY = input.getY();
		gl.glClearColor(1, 1, 1, 1);
		gl.glViewport(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
		stageBG.act(dt);
		stageBG.draw();
		if (status == "game") {Draw3D();}
		stage.act(dt);
		stage.draw();
		batch.getProjectionMatrix().set(camOrt.combined);
		batch.begin();
		batch.setColor(Color.WHITE);
		if (status == "menu")		{DrawScreenMenu();}
		else
		if (status == "levels")		{DrawScreenLevels();}
		else
		if (status == "game")		{DrawScreenGame();}
		else
		if (status == "scores")		{DrawScreenScore();}
		else
		if (status == "options")	{DrawScreenOptions();}
		else
		if (status == "help")		{DrawScreenHelp();}
		else
		if (status == "credits")	{DrawScreenCredits();}
		batch.end();
	}
	
	/**
	 * Updates both camera controllers, then renders the scene instances followed by the
	 * CreateObject objects under the shared light; shader is never assigned, so ModelBatch
	 * supplies its default.
	 */
	public void Draw3D()
	{
		camFree.update();
		camFps.update();
		modelBatch.begin(cam);
		modelBatch.render(instances, env, shader);
		modelBatch.render(masInstObject, env, shader);
		modelBatch.end();
	}
	
	public void DrawMan()
	{
		if (objMan.move)
		{
			// Each frame the man moves speed along his heading, sin for x and cos for z, so
			// heading 0 walks toward +z, which is the row above in the grid.
			if (objMan.way < size)
			{
				objMan.way += objMan.speed;
				objMan.x += objMan.speed * Math.sin(anglePlayerRad);
				objMan.z += objMan.speed * Math.cos(anglePlayerRad);
				FindPos();
			}
			else
			{
				// After a full cell the position snaps to the exact centre of xp, zp, dropping
				// overshoot; arriving at cell fw / 2, the exit in row 0, ends the level.
				objMan.way = 0;
				objMan.x = camX - objMan.xp * size;
				objMan.z = camZ - objMan.zp * size;
				objMan.move = false;
				if (objMan.cell == fw / 2)
				{
					ShowSplash("win");
				}
			}
		}
		if (jump)
		{
			// Rising 0.04 * ss per frame until wayJump reaches 2 * ss takes about 50 frames; the
			// direction then flips for an equal fall, and when it flips back to +1 the jump ends
			// with y reset to camY, removing rounding drift.
			objMan.y += 0.04f * ss * jumpDir;
			objMan.wayJump += 0.04f * ss;
			if (objMan.wayJump >= 2 * ss) 
			{
				jumpDir = -jumpDir; 
				objMan.wayJump = 0;
				if (jumpDir == 1) 
				{
					jump = false;
					objMan.y = camY;
				}
			}
		}
		cam.position.x = objMan.x;
		cam.position.y = objMan.y;
		cam.position.z = objMan.z;
		cam.update();
	}
	
	/**
	 * Turns the camera speedRot degrees per frame; after 90 degrees, 15 frames, the heading
	 * changes by 90 and is wrapped, so anglePlayer only holds 0, 90, 180 or 270, the four cases
	 * CheckMove handles.
	 */
	public void Rotate()
	{
		if (rotation)
		{
			if (rotate == 0)
			{
				cam.rotate(Vector3.Y, speedRot);
			}
			if (rotate == 1)
			{
				cam.rotate(Vector3.Y, -speedRot);
			}
			countRotate += speedRot;
			if (countRotate >= 90)
			{
				countRotate = 0;
				rotation = false;
				if (rotate == 0) 	anglePlayer += 90;
				if (rotate == 1) 	anglePlayer -= 90;
			}
			// For example 270 + 90 = 360 becomes 0 on the third test, and 0 - 90 = -90 becomes
			// 270.
			if (anglePlayer > 360) 		anglePlayer -= 360;
			if (anglePlayer < 0) 		anglePlayer += 360;
			if (anglePlayer == 360) 	anglePlayer = 0;
			anglePlayerRad = anglePlayer * D2R;
			cam.update();
		}
	}
	
	public void DrawScreenMenu()
	{
	}
	
	public void DrawScreenLevels()
	{
	}
	
	/**
	 * Controls are read even while paused so the level keys still work, but clock, movement,
	 * turning and HUD text only update when not paused.
	 */
	public void DrawScreenGame()
	{		    
		CheckControls();
		if (!paused)
		{
			CountTime();
			DrawMan();
			Rotate();
			DrawText();
		}
	}
	
	public void DrawText()
	{
		lblScore.setText(StringScore + ": " + score);
		lblTime.setText(GameTime);
		lblFPS.setText(Integer.toString(Gdx.graphics.getFramesPerSecond()));
	}

	public void DrawScreenScore()
	{
	}
	
	public void DrawScreenOptions()
	{
	}
	
	public void DrawScreenHelp()
	{
	}
	
	public void DrawScreenCredits()
	{
	}
	
	/**
	 * Centres each help line horizontally and spaces lines two line heights apart, lifted by half
	 * the block height so the set sits near the middle.
	 */
	public void InitTextHelp()
	{
		for (int i = 0; i < masHelp.size; i++)
		{
			str = masHelp.get(i);
			txtBounds.setText(fontTitle, str);
			yStart = (int)(masHelp.size * fontTitle.getLineHeight() / 2);
			lbl = new Label(str, new Label.LabelStyle(fontTitle, fontTitle.getColor()));
			lbl.setPosition((W - txtBounds.width) / 2, yStart + (H - txtBounds.height - i * fontTitle.getLineHeight() * 2) / 2);
			lbl.setTouchable(Touchable.disabled);
			grpGame.addActor(lbl);
		}
	}

	/**
	 * Shows two centred lines laid out like the help text; spacing uses the body font's line
	 * height while the text uses the title font.
	 */
	public void InitTextCredits()
	{
		Array<String> masCredits = new Array<String>();
		masCredits.add(StringAuthor + " (c) 2015");
		masCredits.add("www.studio.example");
		for (int i = 0; i < masCredits.size; i++)
		{
			str = masCredits.get(i);
			txtBounds.setText(fontTitle, str);
			yStart = (int)(masCredits.size * font.getLineHeight() / 2);
			lbl = new Label(str, new Label.LabelStyle(fontTitle, fontTitle.getColor()));
			lbl.setPosition((W - txtBounds.width) / 2, yStart + (H - txtBounds.height - i * font.getLineHeight() * 2) / 2);
			lbl.setTouchable(Touchable.disabled);
			grpGame.addActor(lbl);
		}
	}
	
	/**
	 * Ticks once curFrame reaches a second, rolls seconds into minutes and minutes into hours,
	 * rebuilds the HH:MM:SS string and recomputes the score.
	 */
	public void CountTime()
	{
		if (curFrame >= 1)
		{
			curFrame = 0;
			countSec++;
			countTime++;
			if (countSec == 60) 
			{
				countSec = 0;
				countMin++;
			}	
			if (countMin == 60) 
			{
				countMin = 0;
				countHour++;
			}
			if (countSec < 10) 		GameTimeSec = "0" + countSec;
			else 					GameTimeSec = Integer.toString(countSec);
			if (countMin < 10)		GameTimeMin = "0" + countMin;
			else 					GameTimeMin = Integer.toString(countMin);
			if (countHour < 10) 	GameTimeHour = "0" + countHour;
			else 					GameTimeHour = Integer.toString(countHour);
			GameTime = GameTimeHour + ":" + GameTimeMin + ":" + GameTimeSec;
			// Score falls with time from the squared cell count: 21 by 21 gives 441 squared =
			// 194481, so after 60 seconds the score is 194481 / 61 = 3188, and larger mazes score
			// more.
			score = (int)(Math.pow(fw * fd, 2) / (countTime + 1));
		}
	}
	
	/**
	 * Polls keyboard and touch each game frame, flipping mouse y so 0 is the bottom like the
	 * stage. Plus and minus step the level within 1..maxLevel and rebuild the game; W or a held
	 * touch tries a step, space starts a jump, and L toggles where the camera looks.
	 */
	public void CheckControls()
	{
		mouseX = input.getX() - grpGame.getX();
		mouseY = H - (input.getY() + grpGame.getY());
		left = false;
		right = false;
		up = false;
		down = false;
		if (input.isKeyJustPressed(Input.Keys.PLUS))
		{
			if (level < maxLevel)
			{
				level++;
				InitScreen();
			}
		}
		if (input.isKeyJustPressed(Input.Keys.MINUS))
		{
			if (level > 1)
			{
				level--;
				InitScreen();
			}
		}
		if (!paused)
		{
			if (input.isKeyPressed(Input.Keys.W))
			{
				CheckMove();
			}	
			if (input.isKeyPressed(Input.Keys.SPACE))
			{
				jump = true;
			}
		}
		if (input.isKeyJustPressed(Input.Keys.L))
		{
			lookTop = !lookTop;
			if (lookTop)
			{
				cam.lookAt(0, 0, 0);
			}
			else
			{
				cam.lookAt(0, 0, 4);
			}
		}
		// touch
		if (input.justTouched()) 
		{ 
			// The touch start is kept in posPre, and touch marks a touch in progress until
			// release.
			posPre.x = mouseX;
			posPre.y = mouseY;
			touch = true;
		}
		if (input.isTouched()) 
		{
			// Touches within 60 * ss of the left, right or bottom edge (a 56 * ss button and its
			// 4 * ss gap) are ignored, so the on-screen buttons do not also move the man, and so
			// are touches while paused.
			if (mouseX > 60 * ss && mouseX < W - 60 * ss && mouseY > 60 * ss && !jump && !rotation && !paused) 
			{
				// A held touch calls CheckMove every frame, so the man keeps walking cell after
				// cell until the finger lifts or a wall is ahead.
				CheckMove();
			}
		} else if (touch)
		{
			touch = false;
		}
	}
	
	/**
	 * Picks the neighbour ahead from the heading: 0 the row above toward the exit row, 90 the
	 * previous index, 180 the row below, 270 the next index; the step starts only when that index
	 * lies inside the grid and the cell is open. From start cell 430 of a 21 by 21 maze facing 0
	 * the target is 409.
	 */
	public void CheckMove()
	{
		FindPos();
		if (anglePlayer == 0) 		cell = objMan.cell - fw;
		if (anglePlayer == 90) 		cell = objMan.cell - 1;
		if (anglePlayer == 180) 	cell = objMan.cell + fw;
		if (anglePlayer == 270) 	cell = objMan.cell + 1;
		if (cell > 0 && cell < fw * fd && m.get(cell) == 0)
		{
			objMan.move = true;
		}
	}
	
	public void FindPos()
	{
		// Converts world position to grid coordinates offset by half a cell: with size 1 and camX
		// 0, x = -10 gives xp 10, and walking toward +x, xp becomes 9 once x passes -9.5, half way
		// into the next cell.
		objMan.xp = (int) (Math.abs(objMan.x - size / 2 - camX) / size);
		objMan.zp = (int) (Math.abs(objMan.z - size / 2 - camZ) / size);
		objMan.cell = objMan.zp * fw + objMan.xp;
	}
	
	/**
	 * Angle in degrees from (x1, y1) to (x2, y2), shifted so straight up is 0: a point directly
	 * above gives 0 and one directly right gives -90.
	 */
	public float FindAngle(float x1, float y1, float x2, float y2)
	{
		return (float) (Math.atan2(y2 - y1, x2 - x1) * R2D) - 90;
	}
	
	/**
	 * Pauses the game and builds the result panel in grpSplash: the splash image centred on
	 * screen, score and time near its top, and a Close button near its bottom.
	 */
	public void ShowSplash(String result)
	{
		splashStatus = result;
		if (soundPlay) {SoundSplash.play();}
		paused = true;
		actSplash = new Image(imgSplash);
		actSplash.setWidth(300 * ss);
		actSplash.setHeight(256 * ss);
		actSplash.setPosition((W - actSplash.getWidth()) / 2, (H - actSplash.getHeight()) / 2);
		grpSplash.addActor(actSplash);
		rect = new TextureRegion(imgBBG, 0, 0, imgBBG.getWidth() / 2, imgBBG.getHeight());
		rect2 = new TextureRegion(imgBBG, imgBBG.getWidth() / 2, 0, imgBBG.getWidth() / 2, imgBBG.getHeight());
		img = new Image(rect);
		img.setWidth(bw);
		img.setHeight(bh);
		img.setPosition(actSplash.getX() + (actSplash.getWidth() - img.getWidth()) / 2, actSplash.getY() + img.getHeight());
		img.addListener(new ClickListener()
		{
			public void clicked(InputEvent e, float x, float y)
            {
            	if (soundPlay)
            	{
            		SoundMenuSelect.play();
            	}
            	CloseSplash();
            }
		});
		img.setTouchable(Touchable.enabled);
		grpSplash.addActor(img);
		str = StringClose;
		txtBounds.setText(fontButton, str);
		lbl = new Label(str, new Label.LabelStyle(fontButton, fontButton.getColor()));
		lbl.setPosition(img.getX() + (img.getWidth() - txtBounds.width) / 2, img.getY() + (img.getHeight() - lbl.getHeight()) / 2);
		lbl.setTouchable(Touchable.disabled);
		grpSplash.addActor(lbl);
		str = StringScore + ": " + score;
		txtBounds.setText(fontTitle, str);
		lbl = new Label(str, new Label.LabelStyle(fontTitle, fontTitle.getColor()));
		lbl.setPosition(actSplash.getX() + (actSplash.getWidth() - txtBounds.width) / 2, actSplash.getY() + actSplash.getHeight() - lbl.getHeight() * 3);
		lbl.setTouchable(Touchable.disabled);
		grpSplash.addActor(lbl);
		str = GameTime;
		txtBounds.setText(fontTitle, str);
		lbl = new Label(str, new Label.LabelStyle(fontTitle, fontTitle.getColor()));
		lbl.setPosition(actSplash.getX() + (actSplash.getWidth() - txtBounds.width) / 2, actSplash.getY() + actSplash.getHeight() - lbl.getHeight() * 4);
		lbl.setTouchable(Touchable.disabled);
		grpSplash.addActor(lbl);
		if (android)
		{
			myRequestHandler.showAds(true);
		}
	}
		
	/**
	 * Unpauses and removes the panel; below maxLevel the level advances and progress is saved,
	 * otherwise the scores screen follows. The score is offered to the table either way, and
	 * InitScreen then builds the next game, a new carved maze of the same size if create is still
	 * set.
	 */
	public void CloseSplash()
	{
		paused = false;
		grpSplash.clear();
		if (level < maxLevel)
		{
			level++;
			SaveInfo();
		}
		else
		{
			status = "scores";
		}
		SaveScores();
		if (android)
		{
			myRequestHandler.showAds(false);
		}
		InitScreen();
	}
	
	/**
	 * This object, not the stage, is the input processor, so touches are forwarded to the stage
	 * for its buttons to work; returning false lets the gesture detector see them as well.
	 */
	@Override
	public boolean touchDown(int x, int y, int pointer, int button) 
	{
		stage.touchDown(x, y, pointer, button);
		if (!paused && status.equals("game")) 
		{
			touched = true;
		}
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) 
	{
		stage.touchDragged(x, y, pointer);
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) 
	{
		stage.touchUp(x, y, pointer, button);
		// Any release clears touched.
		touched = false;
		return false;
	}

	/**
	 * Keys are polled in CheckControls instead, so key events are left unhandled.
	 */
	@Override
	public boolean keyDown(int keycode)
	{
		return false;
	}

	@Override
	public boolean keyTyped(char character)
	{
		return false;
	}

	@Override
	public boolean keyUp(int keycode)
	{
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY)
	{
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) 
	{
		return false;
	}

	/**
	 * Layout sizes are fixed once in create, so a size change does not rebuild them.
	 */
	@Override
	public void resize(int width, int height)
	{
	}
	
	protected boolean isVisible(Camera cam, ModelInstance instance)
	{
		// Tests only the instance's origin point, against camOrt's frustum.
		instance.transform.getTranslation(pos);
		return camOrt.frustum.pointInFrustum(pos);
	}

	/**
	 * Nothing is written here; progress and scores are saved when a level ends.
	 */
	@Override
	public void pause()
	{
	}

	@Override
	public void resume()
	{
	}

	@Override
	public boolean touchDown(float x, float y, int pointer, int button)
	{
		return false;
	}

	@Override
	public boolean tap(float x, float y, int count, int button) 
	{
		return false;
	}

	@Override
	public boolean longPress(float x, float y) 
	{
		return false;
	}

	@Override
	public boolean fling(float velX, float velY, int button) 
	{
		return false;
	}

	@Override
	public boolean pan(float x, float y, float dx, float dy)
	{
		// During a game a pan only refreshes the camera matrices; no camera value changes here.
		if (status.equals("game"))
		{
			if (dx > 0)
			{
				cam.update();
			}
			if (dx < 0)
			{
				cam.update();
			}
			if (dy > 0)
			{
				cam.update();
			}
			if (dy < 0)
			{
				cam.update();
			}
		}
		return false;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) 
	{
		return false;
	}

	@Override
	public boolean zoom(float distOrg, float distCur) 
	{
		return false;
	}

	@Override
	public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) 
	{
		return false;
	}	

	@Override
	public void pinchStop()
	{
	}

}
