/*
 * Checks the monitor windows on the Swing event thread. In the first test, the presentation's Go
 * button and menu open monitors and Cancel disposes the presentation alone. In the second, a
 * monitor's buttons pass their enabled state along from Load to the last step, after the file
 * chooser is cancelled. tearDown disposes every window.
 */
package editor;

import static editor.Gui.*;
import static org.junit.Assert.*;

import java.awt.EventQueue;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;

import org.junit.After;
import org.junit.Test;

/**
 * The monitor's jobs. No test closes a monitor window through its close box: that ends the JVM.
 */
public class MonitorTest {

    @After
    public void tearDown() throws Exception {
        disposeAll();
    }

    /** The monitor's buttons listen for mouse clicks, not for actions. */
    private static Runnable click(JButton b) {
        // doClick fires only action listeners, so this sends a single left-button MOUSE_CLICKED at
        // (5, 5) straight to the button.
        return () -> b.dispatchEvent(new MouseEvent(b, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
    }

    @Test
    public void goAndMenuOpenMonitorsAndCancelClosesTheChooser() throws Exception {
        MonitorPresentaion mp = fromEdt(MonitorPresentaion::new);
        onEdt(() -> mp.setVisible(true));
        onEdt(button(mp, "Go")::doClick);
        MonitorJFrame m = waitFor(MonitorJFrame.class, "CURRENT STATE MONITOR");
        assertSizedFromScreen(m);

        onEdt(button(mp.getJMenuBar(), "pray - predator")::doClick);
        assertEquals(2, (int) fromEdt(() -> countShowing(MonitorJFrame.class)));

        onEdt(button(mp, "Cancel")::doClick);
        // The monitor opened by Go stays up after its presentation window is disposed.
        assertFalse(mp.isDisplayable());
        assertTrue(m.isShowing());
    }

    @Test
    public void buttonsStepFromLoadThroughEvaluate() throws Exception {
        MonitorJFrame m = fromEdt(MonitorJFrame::new);
        // Load opens a modal chooser, so the click runs later while the test thread finds the
        // chooser and cancels it.
        EventQueue.invokeLater(click(m.loadBtn));
        JDialog chooser = waitFor(JDialog.class, "Load MT-Box File");
        onEdt(() -> find(chooser, JFileChooser.class, c -> true).cancelSelection());
        assertTrue(fromEdt(m.jButton1::isEnabled));
        assertFalse(m.jButton2.isEnabled());

        onEdt(click(m.jButton1));
        assertTrue(m.jButton2.isEnabled());

        onEdt(click(m.jButton2));
        assertFalse(m.jButton2.isEnabled());
        assertTrue(m.loadBtn.isEnabled());
    }
}
