package editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.JOptionPane;

/** Test helpers: run on the event thread, find windows and components, answer option panes. */
class Gui {

    static <T> T fromEdt(Callable<T> c) throws Exception {
        FutureTask<T> f = new FutureTask<T>(c);
        EventQueue.invokeAndWait(f);
        return f.get();
    }

    static void onEdt(Runnable r) throws Exception {
        EventQueue.invokeAndWait(r);
    }

    /** Waits for a showing window of the type, with the title where one is given. */
    static <T extends Window> T waitFor(Class<T> type, String title) throws Exception {
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows()) {
                String t = w instanceof Dialog ? ((Dialog) w).getTitle() : w instanceof Frame ? ((Frame) w).getTitle() : null;
                if (type.isInstance(w) && w.isShowing() && (title == null || title.equals(t))) {
                    return type.cast(w);
                }
            }
            Thread.sleep(50);
        }
        fail("no window " + type.getSimpleName() + " " + title);
        return null;
    }

    /**
     * Asserts the size that Main and the monitor give their windows: the screen less 200 by 100.
     * The window system may report the packed size first, so this waits for the size to settle.
     */
    static void assertSizedFromScreen(Window w) throws Exception {
        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension want = new Dimension(d.width - 200, d.height - 100);
        for (int i = 0; i < 40 && !want.equals(w.getSize()); i++) {
            Thread.sleep(50);
        }
        assertEquals(want, w.getSize());
    }

    static int countShowing(Class<? extends Window> type) {
        int n = 0;
        for (Window w : Window.getWindows()) {
            if (type.isInstance(w) && w.isShowing()) {
                n++;
            }
        }
        return n;
    }

    /** The first component of the type in c, its children or its menus, that p accepts. */
    static <T extends Component> T find(Component c, Class<T> type, Predicate<T> p) {
        if (type.isInstance(c) && p.test(type.cast(c))) {
            return type.cast(c);
        }
        Component[] children = c instanceof JMenu ? ((JMenu) c).getMenuComponents()
                : c instanceof Container ? ((Container) c).getComponents() : new Component[0];
        for (Component child : children) {
            T t = find(child, type, p);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    static AbstractButton button(Component c, String text) {
        return find(c, AbstractButton.class, b -> text.equals(b.getText()));
    }

    /** Runs c later on the event thread, for work that opens a modal window and so waits. */
    static <T> FutureTask<T> later(Callable<T> c) {
        FutureTask<T> f = new FutureTask<T>(c);
        EventQueue.invokeLater(f);
        return f;
    }

    static void clickLater(AbstractButton b) {
        EventQueue.invokeLater(b::doClick);
    }

    /**
     * Waits for the option pane titled title, gives it input where that is not null, presses OK
     * and returns its message.
     */
    static String answer(String title, Object input) throws Exception {
        JOptionPane p = find(waitFor(Dialog.class, title), JOptionPane.class, x -> true);
        return fromEdt(() -> {
            if (input != null) {
                p.setInputValue(input);
            }
            p.setValue(JOptionPane.OK_OPTION);
            return String.valueOf(p.getMessage());
        });
    }

    static void disposeAll() throws Exception {
        onEdt(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
    }
}
