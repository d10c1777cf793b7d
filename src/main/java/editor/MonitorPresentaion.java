/*
 * A window for choosing and opening a monitor frame. It has a menu of three entries, a Go button
 * and a Cancel button. Go, and a mouse click on the first menu entry, each build a new
 * MonitorJFrame sized from the screen, place it, tint it, show it and keep it in ef. The first
 * entry's action listener instead starts the monitor through MonitorJFrame.main. Closing this
 * window through its title bar ends the application, while Cancel only disposes of this window;
 * main builds the window on the event dispatch thread.
 */
package editor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.GroupLayout;
import javax.swing.LayoutStyle;

public class MonitorPresentaion extends javax.swing.JFrame {

    /** Creates new form monitor Presentaion */
    public MonitorPresentaion() {
        initComponents();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        goBtn = new javax.swing.JButton();
        cancelBtn = new javax.swing.JButton();
        monitorLbl1 = new javax.swing.JLabel();
        monitorLbl = new javax.swing.JLabel();
        MenuBar = new javax.swing.JMenuBar();
        jMenu1 = new javax.swing.JMenu();
        jMenuItem1 = new javax.swing.JMenuItem();
        jMenuItem2 = new javax.swing.JMenuItem();
        jMenuItem3 = new javax.swing.JMenuItem();

        // Closing this window from its title bar exits the JVM, which also closes every monitor
        // frame opened from it, unlike the Cancel button.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        goBtn.setText("Go");
        goBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                goBtnActionPerformed(evt);
            }
        });

        cancelBtn.setText("Cancel");
        cancelBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cancelBtnActionPerformed(evt);
            }
        });

        monitorLbl1.setText("Monitoring: ");

        monitorLbl.setText("jLabel1");

        jMenu1.setText("choose monitor ...");
        jMenu1.setToolTipText("choose monitor ...");

        jMenuItem1.setText("pray - predator");
        jMenuItem1.setToolTipText("pray - predator");
        // The index picks which character of the text the look and feel underlines, here the
        // leading 'p'. It must stay below the text length, or the setter throws
        // IllegalArgumentException.
        jMenuItem1.setDisplayedMnemonicIndex(0);
        // A mouse click fires the action listener below on release and closes the menu, so the
        // click event that follows never reaches this item: mouse and keyboard alike open one
        // monitor, through the action listener.
        jMenuItem1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                prayMouseClicked(evt);
            }
        });
        jMenuItem1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem1ActionPerformed(evt);
            }
        });
        jMenu1.add(jMenuItem1);

        jMenuItem2.setText("locality temperatures");
        jMenuItem2.setToolTipText("locality temperatures");
        // Index 9 of "locality temperatures" falls after "locality" (0–7) and the space (8), so it
        // marks the 't' of "temperatures".
        jMenuItem2.setDisplayedMnemonicIndex(9);
        jMenu1.add(jMenuItem2);

        jMenuItem3.setText("bloody pressure");
        jMenuItem3.setToolTipText("bloody pressure");
        jMenuItem3.setDisplayedMnemonicIndex(0);
        jMenu1.add(jMenuItem3);

        MenuBar.add(jMenu1);

        setJMenuBar(MenuBar);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // A fixed 98-pixel left margin, then two left-aligned rows. The gap between Go and Cancel
        // prefers 96 pixels but has no maximum, so widening the window pushes Cancel to the right.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(98, 98, 98)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(monitorLbl1)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(monitorLbl)
                        .addGap(213, 213, 213))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(goBtn)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 96, Short.MAX_VALUE)
                        .addComponent(cancelBtn)
                        .addGap(88, 88, 88))))
        );
        // The stretchable 102-pixel gap between the label row and the button row takes up any
        // extra height, and the group is trailing-aligned, so the buttons stay 91 pixels above the
        // bottom edge.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGap(40, 40, 40)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(monitorLbl1)
                    .addComponent(monitorLbl))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 102, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(goBtn)
                    .addComponent(cancelBtn))
                .addGap(91, 91, 91))
        );

        // Sizes the frame to the preferred sizes that the two layout groups compute.
        pack();
    }// </editor-fold>

    private void jMenuItem1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuItem1ActionPerformed
        // Passes null as the argument array and neither sizes, places nor stores the frame the way
        // Go does, so ef is not updated by this path.
        MonitorJFrame.main(null);   
}//GEN-LAST:event_jMenuItem1ActionPerformed

    private void goBtnActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_goBtnActionPerformed
            Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
            ef = new MonitorJFrame();
            ef.setSize(d.width-200,d.height-100);
            // The frame is 200 pixels narrower and 100 pixels shorter than the screen, and a
            // quarter and an eighth of the spare space go to the left and top margins. On a
            // 1920×1080 screen the size is 1720×980 and the location is (200/4, 100/8) = (50, 12),
            // with integer division dropping the .5.
            ef.setLocation((d.width - ef.getSize().width)/4, (d.height - ef.getSize().height)/8);
            // The same light blue as the quantifier dialog's panel background.
            ef.setBackground(new Color(219, 229, 241));
            ef.setVisible(true);
    }//GEN-LAST:event_goBtnActionPerformed

    private void cancelBtnActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cancelBtnActionPerformed
            // Closes only this chooser window; monitor frames opened from it stay open.
            dispose();
}//GEN-LAST:event_cancelBtnActionPerformed

    private void prayMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_prayMouseClicked
            // Repeats Go's steps line for line, so any change to sizing or placement has to be
            // made in both handlers.
            Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
            ef = new MonitorJFrame();
            ef.setSize(d.width-200,d.height-100);
            ef.setLocation((d.width - ef.getSize().width)/4, (d.height - ef.getSize().height)/8);
            ef.setBackground(new Color(219, 229, 241));
            ef.setVisible(true);    
}//GEN-LAST:event_prayMouseClicked

    /**
    * @param args the command line arguments
    */
    public static void main(String args[]) {
        // Swing components are created and shown on the event dispatch thread, not on the thread
        // that called main.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new MonitorPresentaion().setVisible(true);
            }
        });
}
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JMenuBar MenuBar;
    private javax.swing.JButton cancelBtn;
    private javax.swing.JButton goBtn;
    private javax.swing.JMenu jMenu1;
    private javax.swing.JMenuItem jMenuItem1;
    private javax.swing.JMenuItem jMenuItem2;
    private javax.swing.JMenuItem jMenuItem3;
    protected javax.swing.JLabel monitorLbl;
    private javax.swing.JLabel monitorLbl1;
    // End of variables declaration//GEN-END:variables
    MonitorJFrame ef;
}
