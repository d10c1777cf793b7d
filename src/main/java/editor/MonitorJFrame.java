/*
 * Shows a monitor window with two text areas, one for current state and one for evaluation output,
 * a white graph panel with a legend panel beside it, and four buttons stepped through by enabling
 * and disabling. At start only loadBtn is enabled. loadBtn opens a file chooser and then enables
 * jButton1; jButton1 enables jButton2 and disables stateFindBtn; jButton2 disables itself and
 * enables loadBtn. Outside code fills the text areas through setText1 and setEvalText and can
 * attach a JMX Monitor through the constructor or setMonitor.
 */
package editor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.io.File;

import javax.management.monitor.Monitor;
import javax.swing.GroupLayout;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.LayoutStyle;

public class MonitorJFrame extends javax.swing.JFrame {
	
	/**
	 * JMX Monitor held for callers; this class only stores it and hands it back through
	 * getMonitor.
	 */
	private Monitor m;
	/**
	 * Preselected in the load chooser; starts as null.
	 */
	private File loadFile = null;
	private File stateFile = null;	
	
	javax.swing.JButton jButton1;
	javax.swing.JButton jButton2;
	javax.swing.JButton loadBtn;
	javax.swing.JButton stateFindBtn;
	javax.swing.JLabel jLabel1;
	javax.swing.JLabel jLabel2;
	javax.swing.JLabel jLabel3;
	javax.swing.JLabel jLabel4;
	javax.swing.JLabel jLabel5;
	javax.swing.JPanel jPanel1;
	javax.swing.JScrollPane jScrollPane1;
	javax.swing.JScrollPane jScrollPane3;
	javax.swing.JTextArea jTextArea1;
	javax.swing.JPanel graphp;
	javax.swing.JPanel legenda;
	javax.swing.JTextArea jTextArea3;
    javax.swing.JMenu monitorMenu;
    javax.swing.JMenuBar menuBar;
    javax.swing.JPopupMenu monitorPopupMenu;
    JSeparator jSeparator1;
    JMenuItem itemPray;
	/** Creates new form MonitorJFrame */
	public MonitorJFrame() {
		// With this constructor the monitor stays null until setMonitor is called.
		initComponents();
	}
	public MonitorJFrame(Monitor m) {
		initComponents();
		// Set after initComponents, so no listener built there can see the monitor during setup.
		this.m=m;
	}
	/** This method is called from within the constructor to
	 * initialize the form.
	 */
    private void initComponents() {
        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        graphp = new javax.swing.JPanel();
        legenda = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        loadBtn = new javax.swing.JButton();
        stateFindBtn = new javax.swing.JButton();
        jLabel3 = new javax.swing.JLabel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTextArea3 = new javax.swing.JTextArea();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        itemPray = new JMenuItem("pray-predator");
        monitorPopupMenu = new JPopupMenu();
        menuBar = new JMenuBar();
        monitorMenu = new JMenu();

        monitorPopupMenu.add(itemPray);

        // Right-clicking the Monitor menu title opens this popup with its single item, rather than
        // the menu's own drop-down.
        monitorMenu.setComponentPopupMenu(monitorPopupMenu);
        monitorMenu.setText("Monitor");

        menuBar.add(monitorMenu);

        setJMenuBar(menuBar);

        // Closing this frame ends the whole JVM, including any other window open in the same
        // program.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("CURRENT STATE MONITOR");
        jPanel1.setBorder(javax.swing.BorderFactory.createMatteBorder(2, 2, 2, 2, new java.awt.Color(51, 255, 51)));
        jPanel1.setBackground(new java.awt.Color(219, 229, 241));
        jTextArea1.setColumns(20);
        jTextArea1.setRows(5);
        jTextArea1.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 15));
        jScrollPane1.setViewportView(jTextArea1);

        graphp.setBackground(java.awt.Color.white);
        graphp.setForeground(java.awt.Color.blue);
        graphp.setBorder(javax.swing.BorderFactory.createMatteBorder(1, 1, 1, 1, java.awt.Color.gray));
        // Repaints the graph panel on any bound property change; it is added after the panel's
        // colours and border are set, so those initial settings do not trigger it.
        graphp.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                graphpPropertyChange(evt);
            }
        });

        legenda.setBackground(java.awt.Color.white);
        legenda.setForeground(java.awt.Color.blue);
        legenda.setBorder(javax.swing.BorderFactory.createMatteBorder(1, 1, 1, 1, java.awt.Color.gray));

        jLabel1.setText("K - Base: ");

        jLabel2.setText("A - Box: ");

        jButton1.setText("load ABox From DB");
        // Mouse listeners, not action listeners, drive these buttons, so they react only to mouse
        // clicks; pressing a focused button from the keyboard does not reach these handlers.
        jButton1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jButton1MouseClicked(evt);
            }
        });

        // Disabled until a load has been attempted through loadBtn.
        jButton1.setEnabled(false);

        jButton2.setText("evaluate");
        jButton2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jButton2MouseClicked(evt);
            }
        });

        jButton2.setEnabled(false);

        loadBtn.setText("load MT-Box...");
        loadBtn.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                loadBtnMouseClicked(evt);
            }
        });

        stateFindBtn.setText("choose CurrentStateFile...");
        stateFindBtn.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                stateFindBtnMouseClicked(evt);
            }
        });

        // Starts disabled; among the handlers shown, only jButton1MouseClicked changes it, and
        // that sets it disabled again.
        stateFindBtn.setEnabled(false);

        jLabel3.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 18));
        jLabel3.setForeground(new java.awt.Color(255, 51, 51));
        jLabel3.setText("FUZZY LOGIC EVALUATOR");

        jTextArea3.setColumns(20);
        jTextArea3.setRows(5);
        jTextArea3.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 15));
        jScrollPane3.setViewportView(jTextArea3);

        jLabel4.setText("QUERY");

        jLabel5.setText("EVALUATION: ");

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Horizontal layout: a right-aligned column of labels and the legend 73 pixels from the
        // left, a 71-pixel gap, then a column with the title, graph (500 minimum, 800 preferred),
        // both text areas and the button row.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(73, 73, 73)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jLabel1)
                    .addComponent(jLabel4)
                    .addComponent(jLabel2)
                    .addComponent(legenda, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel5))
                .addGap(71, 71, 71)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, 380, GroupLayout.PREFERRED_SIZE)
                    .addComponent(graphp, GroupLayout.Alignment.TRAILING, 500, 800, Short.MAX_VALUE)
                    .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 500, Short.MAX_VALUE)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(loadBtn)
                        .addGap(20, 20, 20)
                        .addComponent(stateFindBtn)
                        .addGap(53, 53, 53)
                        .addComponent(jButton1)
                        .addGap(53, 53, 53)
                        .addComponent(jButton2))
                    .addComponent(jScrollPane3, GroupLayout.PREFERRED_SIZE, 500, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Vertically the state area, graph and evaluation area are each 173 pixels high; the gap
        // above the button row starts at 102 pixels and takes any extra height.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel3)
                .addGap(6, 6, 6)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 173, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jLabel2)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(legenda, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
                    .addComponent(graphp, GroupLayout.PREFERRED_SIZE, 173, GroupLayout.PREFERRED_SIZE))
                .addGap(56, 56, 56)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jScrollPane3, GroupLayout.PREFERRED_SIZE, 173, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 102, Short.MAX_VALUE)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(loadBtn)
                            .addComponent(stateFindBtn)
                            .addComponent(jButton2)
                            .addComponent(jButton1))
                        .addGap(26, 26, 26))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jLabel4)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel5)
                        .addGap(32, 32, 32)))
                )
        );

        // The content pane holds only jPanel1, stretched both ways to fill the frame.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
      
        graphp.setVisible(true);
        pack();
    }
	
	private void jButton2MouseClicked(java.awt.event.MouseEvent evt) {
		// This handler has no enabled check, so with a mouse listener it also runs on a click
		// while jButton2 is disabled, giving the same result.
		jButton2.setEnabled(false);
		loadBtn.setEnabled(true);
	}
	
	private void jButton1MouseClicked(java.awt.event.MouseEvent evt) {
		// A mouse listener runs even on a disabled button; only an enabled one steps on.
		if (!jButton1.isEnabled())
			return;
		// Keeps jButton1 enabled, so the step can be repeated.
		jButton1.setEnabled(true);
		jButton2.setEnabled(true);
		stateFindBtn.setEnabled(false);
	}
	
	private void loadBtnMouseClicked(java.awt.event.MouseEvent evt) {
		// The chooser starts in the process's working directory.
		JFileChooser c = new JFileChooser(".");
		c.setSelectedFile(loadFile);
		c.setDialogTitle("Load MT-Box File");
		Point p = getLocation();
		// Moves a copy of the frame's top-left point 150 pixels right and 150 down and sets it as
		// the chooser's location.
		p.translate(150, 150);
		c.setLocation(p);
		
		// Blocks until the user closes the chooser; the returned option and the selected file are
		// not read here.
		c.showOpenDialog(this); 
		
		// Runs after the chooser closes, whatever option the user picked, including cancel.
		jButton1.setEnabled(true);
	}
	
	

	
	private void stateFindBtnMouseClicked(java.awt.event.MouseEvent evt) {
	}
	
	public void setText2(String txt) {
	}
	
	/**
	 * Replaces the whole content of the state area; as with any Swing component, callers on other
	 * threads should go through EventQueue.invokeLater.
	 */
	public void setText1(String txt) {
		jTextArea1.setText(txt);
		jTextArea1.repaint();
	}
	
	/**
	 * Replaces the whole content of the evaluation area, under the same event-thread rule as
	 * setText1.
	 */
	public void setEvalText(String txt) {
		jTextArea3.setText(txt);
		jTextArea3.repaint();
	}
	
	
	/**
	 * Null when built with the no-argument constructor and setMonitor has not been called.
	 */
	public Monitor getMonitor() {
		return m;
	}
	
	
	public void setMonitor(Monitor m) {
		this.m = m;
	}
	    

	    
	/**
	 * Standalone start with no Monitor attached, sized and placed like the editor in Main.
	 */
	public static void main(String args[]) {
		java.awt.EventQueue.invokeLater(new Runnable() {
			public void run() {
				Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
				MonitorJFrame ef = new MonitorJFrame();
				ef.setSize(d.width-200,d.height-100);
				// Integer division puts the frame at (50, 12) for any screen size, since the width
				// and height are reduced by 200 and 100.
				ef.setLocation((d.width-ef.getSize().width)/4,(d.height-ef.getSize().height)/8);
				ef.setBackground(new Color(0xDBE5F1));
				ef.setVisible(true);
			}
		});
	}
	
	
	
    /**
     * Called on every bound property change of graphp, so the panel is redrawn after each change.
     */
    private void graphpPropertyChange(java.beans.PropertyChangeEvent evt) {
        graphp.repaint();
    }
}
