/*
 * Starts the desktop shell. The constructor loads the local config into the static APP_CONFIG and
 * picks a tile image folder from the screen width. configureShell titles and maximizes the window
 * with a background from that config. createContents first runs a modal login and ends the process
 * if it fails; it then builds the main panel and stores an app code and a UcvController wrapping
 * that panel in the shared AFexcDataArea. APP_CONFIG must be loaded before the window opens, which
 * main ensures by constructing the window before calling open.
 */
package cn.belrelia.sd.shell;

import AF.pub.AFexcDataArea;

import cn.belrelia.sd.shell.config.AppWindowConfig;
import cn.belrelia.sd.shell.config.MenuConfig;

import org.eclipse.jface.window.ApplicationWindow;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 *负责启动应用的窗体
 */
public class AppWindow extends ApplicationWindow {
	
	//读取本地配置文件的配置信息
	public static AppWindowConfig APP_CONFIG;

	/**
	 * Create the application window.
	 */
	public AppWindow() {
		super(null);
		
		// The value is kept in a static field so createContents and other code can read the config
		// without holding a window instance.
		APP_CONFIG = (AppWindowConfig)ResourceHelper.readConfig();
		
		int width = Display.getDefault().getClientArea().width;
		// Screens wider than 1024 pixels, e.g. 1920, get the large tiles, and 1024 or less gets
		// the small ones; this sets a shared static path, so it has to run before any tile image
		// is loaded.
		if (width>1024) ResourceHelper.TILE_IMAGE_PATH = "./HHrss/image/csp/tileLarge/";
		else ResourceHelper.TILE_IMAGE_PATH = "./HHrss/image/csp/tileSmall/";
	}

	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		String title = APP_CONFIG.getTitle();
		if (title==null||title.trim().equals("")) title="title";
		newShell.setText(title);
		// The 500x300 size is applied first, and setMaximized then enlarges the window to the
		// screen.
		int width=500,height=300;
		newShell.setSize(width, height);
		newShell.setMaximized(true);
		newShell.setBackgroundImage(ResourceHelper.getImage(APP_CONFIG.getStyle().winBgImage));
		// INHERIT_FORCE makes child controls draw the window background image behind themselves.
		newShell.setBackgroundMode(SWT.INHERIT_FORCE);
	}
	
	/**
	 * Create contents of the application window.
	 * @param parent
	 */ 
	@Override
	protected Control createContents(Composite parent) {
		//***************登陆**************************
		LoginDialog ld = new LoginDialog(parent.getShell(),SWT.NONE);
		// open spins its own event loop until the login shell is disposed, so nothing below runs
		// until the user logs in or cancels.
		ld.open();
		if(!ld.isSuccess()){
			// A failed or cancelled login ends the JVM before any main panel or data-area entry is
			// created.
			System.exit(0);
			return null;
		}
		//**********************************************
		
		//读取plugin配置信息
		MenuConfig.createTilePanelConfig(AppWindow.APP_CONFIG);
		
		
		Composite container = new Composite(parent, SWT.NONE);
		container.setLayout(new FillLayout(SWT.HORIZONTAL));
		
		MainPanel mp = new MainPanel(container,SWT.NONE);
		
		AFexcDataArea xda = AFexcDataArea.getExcFct();
		// These keys in the process-wide data area let code with no reference to this window find
		// the app code and the controller for the main panel.
		xda.putData("#AppCode", "csp");
		xda.putData("#UIC", new UcvController(mp));   //控制主面板显示plugin
		
		return container;
	}
	
	@Override
	protected boolean showTopSeperator() {
		// Returning false hides the separator line that JFace would draw above the contents.
		return false;
	}
	
	/**
	 * 启动app
	 * Launch the application.
	 * @param args
	 */
	public static void main(String args[]) {
		try {
			AppWindow window = new AppWindow();
			// Blocking on open keeps main inside the window's event loop until the window closes.
			window.setBlockOnOpen(true);
			window.open();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
