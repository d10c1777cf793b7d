/*
 * Builds and runs a dialog in which the user defines one trapezium-shaped concept from a name,
 * four x points and a maximum x value. initComponents lays out the form and wires each button and
 * the window close to a handler. Every numeric field gets a ConceptVerifier, which reads
 * jTextField2 back from this dialog. Create Concept parses the fields, checks that x(a) <= x(b) <=
 * x(c) <= x(d) <= maxXVal, builds a TrapeziumConcept against the editor frame's knowledge base and
 * lists its name in the editor frame's concept combo box. OK, Cancel and closing the window all
 * hide the dialog, call showKb on the editor frame and dispose the dialog.
 */
package editor;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Font;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import reasoner.TrapeziumConcept;

/** 
 * This class creates a JDialog for the creation of the concept according the trapezium-concept template.
 * 
 */
public class ConceptDialog extends JDialog {
	
	
	
	/**
	 * Editor frame that receives the result: getKb supplies the knowledge base for new concepts,
	 * getConcCB the combo box that lists them, and showKb is called each time the dialog closes.
	 */
	private EditorFrame ef;

	/**
	 * Creates new form ConceptDialog
	 * @param parent  parent application frame
	 * @param title	 title of the dialog
	 * @param modal  is it a modal dialog or not
	 * @param ef  pointer to the editor frame
	 */
	public ConceptDialog(JFrame parent, String title, boolean modal, EditorFrame ef ) {
		// When modal is true, setVisible(true) on this dialog blocks its caller until one of the
		// close paths hides it.
		super(parent, title, modal);
		this.ef = ef;
		// ef is assigned before initComponents, but the listeners built there read it only later,
		// when a button is pressed or the window closes.
		initComponents();
	}

	/** 
	 * This method is called from within the constructor to
	 * initialize the form.
	 */
	private void initComponents() {//GEN-BEGIN:initComponents
        // Components stored in fields are read again by the handlers or by ConceptVerifier;
        // jLabel5 to jLabel10 are only set up and laid out here, so they stay local.
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        okButton = new JButton();
        jLabel3 = new JLabel();
        jTextField1 = new JTextField();
        JLabel jLabel5 = new JLabel();
        jTextField2 = new JTextField();
        JLabel jLabel6 = new JLabel();
        JLabel jLabel7 = new JLabel();
        jTextField3 = new JTextField();
        jTextField4 = new JTextField();
        JLabel jLabel8 = new JLabel();
        jTextField5 = new JTextField();
        JLabel jLabel9 = new JLabel();
        jTextField6 = new JTextField();
        JLabel jLabel10 = new JLabel();
        jLabel11 = new JLabel();
        createButton = new JButton();
        resetButton = new JButton();
        cancelButton = new JButton();
        jLabel13 = new JLabel();

        // Closing from the title bar goes through the same hide, showKb and dispose steps as OK
        // and Cancel; without this listener a JDialog is only hidden by default, and showKb would
        // not run.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                closeDialog(evt);
            }
        });

        jPanel1.setBackground(new java.awt.Color(219, 229, 241));
        jLabel1.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 18));
        jLabel1.setForeground(new java.awt.Color(0, 153, 0));
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText("CONCEPT EDITOR");
        jLabel1.setHorizontalTextPosition(SwingConstants.CENTER);

        jLabel2.setLabelFor(jTextField1);
        jLabel2.setText("Concept Name: ");

        okButton.setText("OK");
        okButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                okButtonActionPerformed(evt);
            }
        });

        jLabel3.setFont(new java.awt.Font("Tahoma",Font.PLAIN, 18));
        jLabel3.setForeground(new java.awt.Color(255, 51, 51));
        jLabel3.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel3.setText("CONCEPT AS A Trapezium(a,b,c,d), WHERE y(a) = y(d) = 0.0,  y(b) = y(c) = 1.0 ");

        // Default concept name; this field has no verifier, so any text, even empty, reaches the
        // TrapeziumConcept constructor.
        jTextField1.setText("All");

        jLabel5.setText("maxXVal: ");

        // maxXVal field. Its verifier compares the value with its own text, so in effect it only
        // checks that the text parses as a double.
        jTextField2.setText("250");
        jTextField2.setInputVerifier(new ConceptVerifier(this));

        jLabel6.setText("Set Points: ");

        jLabel7.setText("x(a) = ");

        // Defaults 96.0, 98.0, 104.0 and 106.0 rise in order and stay below the default maximum
        // 250, so Create Concept succeeds without any edits.
        jTextField3.setText("96.0");
        // Each point field is verified against the current maxXVal only when focus leaves it;
        // lowering maxXVal later does not re-check points already accepted, and the order check in
        // createButtonActionPerformed catches that case.
        jTextField3.setInputVerifier(new ConceptVerifier(this));

        jTextField4.setText("98.0");
        jTextField4.setInputVerifier(new ConceptVerifier(this));

        jLabel8.setText("x(b) = ");

        jTextField5.setText("104.0");
        jTextField5.setInputVerifier(new ConceptVerifier(this));

        jLabel9.setText("x(c) = ");

        jTextField6.setText("106.0");
        jTextField6.setInputVerifier(new ConceptVerifier(this));

        jLabel10.setText("x(d) = ");

        // Placeholder until a concept is created, then replaced by that concept's getMeaning text;
        // the trailing spaces widen the label before that.
        jLabel11.setText("All                            ");

        createButton.setText("Create Concept");
        createButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                createButtonActionPerformed(evt);
            }
        });

        resetButton.setText("Reset");
        resetButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                resetButtonActionPerformed(evt);
            }
        });

        cancelButton.setText("Cancel");
        cancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cancelButtonActionPerformed(evt);
            }
        });

        jLabel13.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 18));
        jLabel13.setForeground(new java.awt.Color(255, 51, 51));
        jLabel13.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel13.setText("AND  x(a), x(b), x(c), x(d) <= maxVal");

        // Uses the separate org.jdesktop.layout GroupLayout rather than javax.swing.GroupLayout,
        // with fixed pixel gaps, so moving a component means editing those gap numbers.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel1Layout.createSequentialGroup()
                .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                    .add(jPanel1Layout.createSequentialGroup()
                        .add(238, 238, 238)
                        .add(jLabel1))
                    .add(jPanel1Layout.createSequentialGroup()
                        .add(39, 39, 39)
                        .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                            .add(jPanel1Layout.createSequentialGroup()
                                .add(317, 317, 317)
                                .add(jLabel5)
                                .add(37, 37, 37)
                                .add(jTextField2, GroupLayout.PREFERRED_SIZE, 34, GroupLayout.PREFERRED_SIZE))
                            .add(jPanel1Layout.createParallelGroup(GroupLayout.TRAILING)
                                .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                                    .add(jPanel1Layout.createSequentialGroup()
                                        .add(jLabel2)
                                        .addPreferredGap(LayoutStyle.RELATED)
                                        .add(jTextField1, GroupLayout.PREFERRED_SIZE, 135, GroupLayout.PREFERRED_SIZE))
                                    .add(jPanel1Layout.createSequentialGroup()
                                        .add(jLabel6)
                                        .add(32, 32, 32)
                                        .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                                            .add(jLabel11)
                                            .add(jPanel1Layout.createSequentialGroup()
                                                .add(jLabel7)
                                                .addPreferredGap(LayoutStyle.RELATED)
                                                .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                                                    .add(jPanel1Layout.createSequentialGroup()
                                                        .add(51, 51, 51)
                                                        .add(jLabel8))
                                                    .add(jTextField3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                                .addPreferredGap(LayoutStyle.RELATED)
                                                .add(jTextField4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .add(16, 16, 16)
                                                .add(jLabel9)
                                                .addPreferredGap(LayoutStyle.RELATED)
                                                .add(jTextField5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .add(29, 29, 29)
                                                .add(jLabel10)
                                                .addPreferredGap(LayoutStyle.RELATED)
                                                .add(jTextField6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
                                    .add(jPanel1Layout.createSequentialGroup()
                                        .add(okButton)
                                        .add(64, 64, 64)
                                        .add(createButton)
                                        .add(320, 320, 320)
                                        .add(resetButton)
                                        .add(85, 85, 85)
                                        .add(cancelButton)))
                                .add(jLabel13)
                                .add(jLabel3)))))
                .addContainerGap(96, Short.MAX_VALUE))
        );

        // Gives the four x labels and the four point fields one common width, keeping the row of
        // points evenly spaced.
        jPanel1Layout.linkSize(new Component[] {jLabel10, jLabel7, jLabel8, jLabel9, jTextField3, jTextField4, jTextField5, jTextField6}, GroupLayout.HORIZONTAL);
        // Vertical order from top: title, two rule lines, maxXVal row, name row, points row,
        // meaning label, then OK and Create on one baseline and Reset and Cancel on a lower one.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel1Layout.createSequentialGroup()
                .add(29, 29, 29)
                .add(jLabel1, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jLabel3, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jLabel13, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel5)
                    .add(jTextField2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(64, 64, 64)
                .add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel2)
                    .add(jTextField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(47, 47, 47)
                .add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel6)
                    .add(jLabel7)
                    .add(jTextField3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jLabel9)
                    .add(jTextField5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jLabel10)
                    .add(jTextField6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jLabel8)
                    .add(jTextField4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                    .add(jPanel1Layout.createSequentialGroup()
                        .add(27, 27, 27)
                        .add(jLabel11)
                        .add(47, 47, 47)
                        .add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
                            .add(okButton)
                            .add(createButton)))
                    .add(jPanel1Layout.createSequentialGroup()
                        .add(81, 81, 81)
                        .add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
                            .add(cancelButton)
                            .add(resetButton))))
                .add(79, 79, 79))
        );
        getContentPane().add(jPanel1, java.awt.BorderLayout.CENTER);

        // Sizes the dialog to the preferred size of the layout above.
        pack();
    }//GEN-END:initComponents

	/**
	 * Eventhandler for cancelButton pressed
	 */
	private void cancelButtonActionPerformed(java.awt.event.ActionEvent evt) {
		// Concepts already made with Create Concept stay in the editor's combo box; Cancel does
		// not undo them.
		closeDialog();
	}

	/**
	 * method to close the ConceptDialog
	 */
	private void closeDialog() {

		// Hides the dialog before calling showKb on the editor frame, then releases its resources;
		// OK, Cancel and the window close all end here or in the twin method below.
		setVisible(false);
		ef.showKb();
		dispose();
	}

	/**
	 *  Eventhandler for resetButton pressed
	 */
	private void resetButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_resetButtonActionPerformed
		// Reset values 0.0 for every point and 1.0 for the maximum pass the order check, since 0
		// <= 0 <= 0 <= 0 <= 1. setText does not run the InputVerifiers, which act only when focus
		// moves.
		jTextField3.setText("0.0");
		jTextField4.setText("0.0");
		jTextField5.setText("0.0");
		jTextField6.setText("0.0");
		jTextField2.setText("1.0");
	}//GEN-LAST:event_resetButtonActionPerformed

	
	/**
	 *  Eventhandler for okButton pressed
	 */
	private void okButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_okButtonActionPerformed
		// OK creates nothing; a concept exists only after Create Concept.
		closeDialog();
	}//GEN-LAST:event_okButtonActionPerformed

	/**
	 *  Eventhandler for createButton pressed
	 */
	private void createButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_createButtonActionPerformed
		// Fields 3 to 6 map to a, b, c and d in that order, and field 2 is the maximum.
		// Double.valueOf throws NumberFormatException on text that is not a number, so this relies
		// on the field verifiers having accepted each value.
		double a = Double.valueOf(jTextField3.getText());
		double b = Double.valueOf(jTextField4.getText());
		double c = Double.valueOf(jTextField5.getText());
		double d = Double.valueOf(jTextField6.getText());
		double m = Double.valueOf(jTextField2.getText());

		// Non-strict order, so equal points pass: with the defaults, 96 <= 98 <= 104 <= 106 <= 250
		// holds. For a=100, b=98 the first test fails and only the warning is shown.
		if (( a <= b ) && ( b <= c ) && ( c <= d ) && (d <= m)) {

			String name = jTextField1.getText();
			// The concept is built with the editor frame's current knowledge base passed in; the
			// dialog keeps no reference to it after this handler.
			TrapeziumConcept q = new TrapeziumConcept(name, a, b, c, d, m, ef.getKb());

			// Shows the new concept's meaning in the placeholder label, so the user sees each
			// result while the dialog stays open.
			jLabel11.setText(q.getMeaning());
			// Adds the name and selects it in the editor's combo box; nothing here checks whether
			// that name is already listed.
			ef.getConcCB().addItem(q.getName());
			ef.getConcCB().setSelectedItem(q.getName());
		} else {
			// With a null parent the message is not tied to this dialog; the dialog stays open
			// with the values unchanged so they can be corrected.
			JOptionPane.showMessageDialog(null, " x(a) <= x(b) <= x(c) <= x(d) <= maxVal, please! ", "WARNING", JOptionPane.ERROR_MESSAGE);
		}



	}//GEN-LAST:event_createButtonActionPerformed

	/** Closes the dialog */
	private void closeDialog(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_closeDialog
		// Same steps as closeDialog(), reached from the window close listener; a change to one of
		// the two should be made to both.
		setVisible(false);
		ef.showKb();
		dispose();
	}//GEN-LAST:event_closeDialog

	/**
	 * @param args the command line arguments
	 */

	public static void main(String args[]) {

		// Test entry point that builds the dialog on the Swing event thread, with a fresh JFrame
		// as owner and a fresh EditorFrame as target.
		EventQueue.invokeLater(new Runnable() {

			public void run() {
				String title = "Concept Editor";
				// Modal, so setVisible blocks inside this runnable until the dialog closes;
				// closing then calls showKb on the fresh EditorFrame.
				new ConceptDialog(new javax.swing.JFrame(), title, true, new EditorFrame()).setVisible(true);
			}
		});
	}
	
	/**
	 * Protected access, which includes the package, lets ConceptVerifier read jTextField2
	 * directly.
	 */
	protected javax.swing.JButton cancelButton;
    protected javax.swing.JButton createButton;
    protected javax.swing.JLabel jLabel1;
    protected javax.swing.JLabel jLabel11;
    protected javax.swing.JLabel jLabel13;
    protected javax.swing.JLabel jLabel2;
    protected javax.swing.JLabel jLabel3;
    private javax.swing.JPanel jPanel1;
    protected javax.swing.JTextField jTextField1;
    /**
     * maxXVal, read by every ConceptVerifier and by createButtonActionPerformed.
     */
    protected javax.swing.JTextField jTextField2;
    /**
     * jTextField3 to jTextField6 hold x(a) to x(d) as createButtonActionPerformed reads them.
     */
    protected javax.swing.JTextField jTextField3;
    protected javax.swing.JTextField jTextField4;
    protected javax.swing.JTextField jTextField5;
    protected javax.swing.JTextField jTextField6;
    protected javax.swing.JButton okButton;
    protected javax.swing.JButton resetButton;
}
