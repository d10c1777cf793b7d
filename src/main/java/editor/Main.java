/*
 * Starts the editor: on the Swing event thread it builds an EditorFrame 200 pixels narrower and
 * 100 pixels shorter than the screen, places it and shows it.
 */
package editor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Toolkit;

public class Main {

    /**
     * @param args the command line arguments
     */
    public static void main(final String[] args) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
                EditorFrame ef = new EditorFrame();
                ef.setSize(d.width - 200, d.height - 100);
                // The x offset is (W - (W - 200)) / 4 = 50 and the y offset 100 / 8 = 12 by
                // integer division, so on any screen the frame opens at (50, 12).
                ef.setLocation((d.width - ef.getSize().width) / 4, (d.height - ef.getSize().height) / 8);
                ef.setBackground(new Color(0xDBE5F1));
                ef.setVisible(true);
            }
        });
    }
}
