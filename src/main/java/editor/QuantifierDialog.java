/*
 * A dialog that edits a fuzzy quantifier shaped as a trapezium: a name, a Relative or Absolute
 * type, a maximum x value and four points a to d. Create Quantifier parses the fields, checks that
 * they are ordered, builds a reasoner.Quantifier over the EditorFrame's knowledge base, shows its
 * meaning and adds its name to the frame's quantifier combo box. Each numeric field carries a
 * QuantVerifier that reads maxXVal as its upper bound. Relative locks maxXVal at 1.0 and Absolute
 * unlocks it. The OK, Cancel and window-close paths all hide the dialog, call ef.showKb() and
 * dispose of it.
 */
package editor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import reasoner.Quantifier;

public class QuantifierDialog extends JDialog {

    /** Creates new form QuantifierDialog */
    public QuantifierDialog(JFrame parent, String title,  boolean modal, EditorFrame ef) {
        super(parent, title, modal);
        this.ef = ef;
        initComponents();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
        // Local, yet the group stays in force after this method returns, because the radio
        // buttons' models hold a reference to it; it keeps Relative and Absolute mutually
        // exclusive.
        ButtonGroup buttonGroup1 = new ButtonGroup();
        jPanel1 = new JPanel();
        JLabel jLabel1 = new JLabel();
        JLabel jLabel2 = new JLabel();
        jButton1 = new JButton();
        JLabel jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jTextField1 = new JTextField();
        jRadioButton1 = new JRadioButton();
        jRadioButton2 = new JRadioButton();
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
        jButton2 = new JButton();
        jButton3 = new JButton();
        jButton4 = new JButton();
        JLabel jLabel13 = new JLabel();

        // Closing from the title bar goes through the same hide, showKb, dispose sequence as OK
        // and Cancel.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent evt) {
                closeDialog(evt);
            }
        });

        jPanel1.setBackground(new Color(219, 229, 241));
        jLabel1.setFont(new Font("Tahoma", Font.PLAIN, 18));
        jLabel1.setForeground(new Color(0, 153, 0));
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText("QUANTIFIER EDITOR");
        jLabel1.setHorizontalTextPosition(SwingConstants.CENTER);

        jLabel2.setLabelFor(jTextField1);
        jLabel2.setText("Quantifier Name: ");

        jButton1.setText("OK");
        jButton1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        jLabel3.setFont(new Font("Tahoma", Font.PLAIN, 18));
        jLabel3.setForeground(new Color(255, 51, 51));
        jLabel3.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel3.setText("QUANTIFIER AS A Trapezium(a,b,c,d), WHERE y(a) = y(d) = 0.0,  y(b) = y(c) = 1.0 ");

        jLabel4.setText("Quantifier Type:");

        jTextField1.setText("Most");

        buttonGroup1.add(jRadioButton1);
        // Relative is selected by default, which matches maxXVal starting read-only at 1.0.
        jRadioButton1.setSelected(true);
        jRadioButton1.setText("Relative");
        jRadioButton1.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 255)));
        jRadioButton1.setMargin(new Insets(0, 0, 0, 0));
        jRadioButton1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jRadioButton1ActionPerformed(evt);
            }
        });

        buttonGroup1.add(jRadioButton2);
        jRadioButton2.setText("Absolute");
        jRadioButton2.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 255)));
        jRadioButton2.setMargin(new Insets(0, 0, 0, 0));
        // Both radio buttons share one handler, which reads the selection state of both buttons
        // rather than the event source.
        jRadioButton2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jRadioButton1ActionPerformed(evt);
            }
        });

        jLabel5.setText("maxXVal: ");

        // Starts read-only because Relative is the default. Its verifier checks it against itself,
        // so for this field it only enforces a number of at least 0.0, e.g. "5" passes because 0 ≤
        // 5 ≤ 5.
        jTextField2.setEditable(false);
        jTextField2.setText("1.0");
        jTextField2.setInputVerifier(new QuantVerifier(this));

        jLabel6.setText("Set Points: ");

        jLabel7.setText("x(a) = ");

        // The four defaults (a 0.4, b 0.6, c 1.0, d 1.0, in fields 3 to 6) satisfy 0.4 ≤ 0.6 ≤ 1.0
        // ≤ 1.0 ≤ maxXVal 1.0, so Create succeeds without edits.
        jTextField3.setText("0.4");
        jTextField3.setInputVerifier(new QuantVerifier(this));

        jTextField4.setText("0.6");
        jTextField4.setInputVerifier(new QuantVerifier(this));

        jLabel8.setText("x(b) = ");

        jTextField5.setText("1.0");
        jTextField5.setInputVerifier(new QuantVerifier(this));

        jLabel9.setText("x(c) = ");

        jTextField6.setText("1.0");
        jTextField6.setInputVerifier(new QuantVerifier(this));

        jLabel10.setText("x(d) = ");

        // The trailing spaces widen the label's preferred size when pack runs, leaving room for
        // the meaning text that Create writes here later.
        jLabel11.setText("Most                               ");

        jButton2.setText("Create Quantifier");
        jButton2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                createButtonActionPerformed(evt);
            }
        });

        jButton3.setText("Reset");
        jButton3.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });

        jButton4.setText("Cancel");
        jButton4.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                cancelActionPerformed(evt);
            }
        });

        jLabel13.setFont(new Font("Tahoma", Font.PLAIN, 18));
        jLabel13.setForeground(new Color(255, 51, 51));
        jLabel13.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel13.setText("AND 0.0 <= x(a) <= x(b) <= x(c) <= x(d) <= maxXVal ");

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // The horizontal layout lines up, left to right, the type row with maxXVal, the name row,
        // the x(a)..x(d) label and field pairs, and the four buttons, with the two rule labels
        // spanning the width.
        jPanel1Layout.setHorizontalGroup(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel1Layout.createSequentialGroup()
                .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                    .add(jPanel1Layout.createSequentialGroup()
                        .add(238, 238, 238)
                        .add(jLabel1))
                    .add(jPanel1Layout.createSequentialGroup()
                        .add(39, 39, 39)
                        .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                            .add(jPanel1Layout.createSequentialGroup()
                                .add(jLabel4)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                                    .add(jRadioButton2)
                                    .add(jRadioButton1, GroupLayout.PREFERRED_SIZE, 151, GroupLayout.PREFERRED_SIZE))
                                .add(68, 68, 68)
                                .add(jLabel5)
                                .add(37, 37, 37)
                                .add(jTextField2, GroupLayout.PREFERRED_SIZE, 34, GroupLayout.PREFERRED_SIZE))
                            .add(jPanel1Layout.createParallelGroup(GroupLayout.TRAILING)
                                .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                                    .add(jLabel2)
                                    .add(jPanel1Layout.createSequentialGroup()
                                        .add(jLabel6)
                                        .add(32, 32, 32)
                                        .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                                            .add(jLabel11)
                                            .add(jPanel1Layout.createSequentialGroup()
                                                .add(jPanel1Layout.createParallelGroup(GroupLayout.TRAILING)
                                                    .add(jTextField1, GroupLayout.PREFERRED_SIZE, 135, GroupLayout.PREFERRED_SIZE)
                                                    .add(jPanel1Layout.createSequentialGroup()
                                                        .add(jLabel7)
                                                        .add(13, 13, 13)
                                                        .add(jTextField3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .add(18, 18, 18)
                                                        .add(jLabel8)))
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
                                        .add(jButton1)
                                        .add(64, 64, 64)
                                        .add(jButton2)
                                        .add(320, 320, 320)
                                        .add(jButton3)
                                        .add(85, 85, 85)
                                        .add(jButton4)))
                                .add(jLabel13)
                                .add(jLabel3)))))
                .addContainerGap(86, Short.MAX_VALUE))
        );
        // Gives the four "x(..) =" labels and the four point fields one shared width, the largest
        // of their preferred widths, so the pairs line up evenly.
        jPanel1Layout.linkSize(new Component[] {jLabel10, jLabel7, jLabel8, jLabel9, jTextField3, jTextField4, jTextField5, jTextField6}, GroupLayout.HORIZONTAL);

        // The vertical layout stacks the title, the two rule labels, the type block, the name row,
        // the point row, the meaning label and the buttons; Reset and Cancel sit lower than OK and
        // Create.
        jPanel1Layout.setVerticalGroup(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel1Layout.createSequentialGroup()
                .add(29, 29, 29)
                .add(jLabel1, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jLabel3, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jLabel13, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                    .add(GroupLayout.TRAILING, jPanel1Layout.createSequentialGroup()
                        .add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
                            .add(jLabel5)
                            .add(jTextField2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .add(64, 64, 64))
                    .add(GroupLayout.TRAILING, jPanel1Layout.createSequentialGroup()
                        .add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
                            .add(jLabel4)
                            .add(jRadioButton1))
                        .add(19, 19, 19)
                        .add(jRadioButton2)
                        .add(26, 26, 26)))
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
                            .add(jButton1)
                            .add(jButton2)))
                    .add(jPanel1Layout.createSequentialGroup()
                        .add(81, 81, 81)
                        .add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
                            .add(jButton4)
                            .add(jButton3))))
                .add(79, 79, 79))
        );

        // The panel fills the dialog's content pane, and pack then sizes the dialog from the
        // panel's preferred size.
        getContentPane().add(jPanel1, BorderLayout.CENTER);

        pack();
    }//GEN-END:initComponents

    private void cancelActionPerformed(ActionEvent evt) {//GEN-FIRST:event_cancelActionPerformed
        // Cancel and OK take the same path; neither one creates a quantifier, only Create
        // Quantifier does.
        closeDialog();
    }//GEN-LAST:event_cancelActionPerformed

    /**
     * Reset puts all four points at 0.0, which passes the ordering check, and maxXVal back to 1.0,
     * locked as under Relative; the name field and the meaning label keep their text.
     */
    private void jButton3ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        jTextField3.setText("0.0");
        jTextField4.setText("0.0");
        jTextField5.setText("0.0");
        jTextField6.setText("0.0");
        jTextField2.setText("1.0");
        jTextField2.setEditable(false);
        jRadioButton1.setSelected(true);
        jRadioButton2.setSelected(false);
    }//GEN-LAST:event_jButton3ActionPerformed

    private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        closeDialog();
    }//GEN-LAST:event_jButton1ActionPerformed

    private void closeDialog() {
        // Hiding comes first, so a modal caller's setVisible(true) can return. showKb then runs on
        // the owning EditorFrame, and dispose releases the dialog's window resources last.
        setVisible(false);
        ef.showKb();
        dispose();
    }

    /**
     * Reads points a to d from fields 3 to 6 and the maximum from field 2. The 0.0 lower bound is
     * enforced only by the field verifiers, and this method checks only the order.
     */
    private void createButtonActionPerformed(ActionEvent evt) {
        double a = Double.valueOf(jTextField3.getText());
        double b = Double.valueOf(jTextField4.getText());
        double c = Double.valueOf(jTextField5.getText());
        double d = Double.valueOf(jTextField6.getText());
        double m = Double.valueOf(jTextField2.getText());

        // Example: a 0.4, b 0.6, c 1.0, d 1.0 and m 1.0 pass. With a 0.7 and b 0.6 the first test
        // fails, the warning is shown and nothing is created or added.
        if ( a <= b && b <= c && c <= d && d <= m ) {
            String name = jTextField1.getText();
            Quantifier q = new Quantifier(name, a, b, c, d, m, ef.getKb());

            // The type is set on the new quantifier before its meaning is read for the label
            // below.
            q.setRelative(jRadioButton1.isSelected());
            jLabel11.setText(q.getMeaning());
            // JComboBox.addItem does not look for an existing entry, so pressing Create twice with
            // the same name lists that name twice.
            ef.getQuantCB().addItem(q.getName());
            ef.getQuantCB().setSelectedItem(q.getName());
        }
        else
            JOptionPane.showMessageDialog(null, " x(a) <= x(b) <= x(c) <= x(d) <= maxVal, please! ", "WARNING", JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Absolute unlocks maxXVal but keeps its current text, while Relative always rewrites it to
     * 1.0. For example, under Absolute with m 10 and d 8, switching back to Relative sets m to
     * 1.0, and Create then fails on 8 ≤ 1.0.
     */
    private void jRadioButton1ActionPerformed(ActionEvent evt) {
        if ( jRadioButton1.isSelected() ) {
            jRadioButton2.setSelected(false);
            jTextField2.setText("1.0");
            jTextField2.setEditable(false);
        }
        if ( jRadioButton2.isSelected() ) {
            jRadioButton1.setSelected(false);
            jTextField2.setEditable(true);
        }

    }

    /** Closes the dialog */
    private void closeDialog(WindowEvent evt) {
        setVisible(false);
        ef.showKb();
        dispose();
    }

    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                String title= "Quantifier Editor";
                // Runs the dialog alone with a fresh parent frame and a new EditorFrame. Because
                // it is modal, setVisible(true) blocks in a nested event loop until the dialog
                // closes, and closing calls showKb on that new EditorFrame.
                new QuantifierDialog(new JFrame(),title, true, new EditorFrame()).setVisible(true);
            }
        });
    }
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    protected JButton jButton1;
    protected JButton jButton2;
    protected JButton jButton3;
    protected JButton jButton4;
    /**
     * Shows the meaning of the last quantifier created; Reset leaves its text unchanged.
     */
    protected JLabel jLabel11;
    private JLabel jLabel4;
    private JPanel jPanel1;
    private JRadioButton jRadioButton1;
    private JRadioButton jRadioButton2;
    /**
     * The quantifier name passed to the Quantifier constructor and added to the combo box; no
     * check is made on it.
     */
    protected JTextField jTextField1;
    /**
     * maxXVal; protected so that QuantVerifier in the same package can read it as the upper bound
     * for every point field.
     */
    protected JTextField jTextField2;
    /**
     * Fields 3 to 6 hold the points a, b, c and d, in the order their labels appear in the layout.
     */
    protected JTextField jTextField3;
    protected JTextField jTextField4;
    protected JTextField jTextField5;
    protected JTextField jTextField6;
    // End of variables declaration//GEN-END:variables
    private EditorFrame ef;
    
}
