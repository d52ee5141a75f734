/*
 * An unbounded linked queue: f may be called from any thread and appends at head, while g takes
 * from the tail end. g reads and advances tail without compare-and-set, so calls to g must come
 * from one thread at a time.
 */
package app.queue;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class LinkedQueue<T> implements j9.b_2 {
    /**
     * head is the newest node, where f appends. tail is the node just before the oldest element,
     * and its value has already been taken.
     */
    public final AtomicReference<Node<T>> head = new AtomicReference<>();
    public final AtomicReference<Node<T>> tail = new AtomicReference<>();

    public LinkedQueue() {
        // Both ends start at one empty node, so the queue begins empty.
        Node node = new Node();
        setTail(node);
        this.head.getAndSet(node);
    }

    @Override
    public final boolean f(Object value) {
        Objects.requireNonNull(value, "Null is not a valid element");
        Node node = new Node(value);
        ((Node) this.head.getAndSet(node)).lazySet(node);
        return true;
    }

    @Override
    public final T g() {
        Node<T> tNode = this.tail.get();
        Node<T> it = tNode.get();
        if (it != null) {
            Object value = it.value;
            // Clearing value lets this node become the new empty front node without keeping the
            // element reachable.
            it.value = null;
            setTail(it);
            return (T) value;
        } else if (tNode == this.head.get()) {
            return null;
        } else {
            // A producer has swapped the head but not yet linked its node; wait for the link
            while (true) {
                it = tNode.get();
                if (it != null) {
                    Object value2 = it.value;
                    it.value = null;
                    setTail(it);
                    return (T) value2;
                }
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.tail.get() == this.head.get();
    }

    @Override
    public final void clear() {
        do {
            if (g() == null) {
                return;
            }
        } while (!isEmpty());
    }

    public final void setTail(Node<T> node) {
        this.tail.lazySet(node);
    }

    public static final class Node<E> extends AtomicReference<Node<E>> {
        public E value;

        public Node() {
        }

        public Node(E e) {
            this.value = e;
        }
    }
}
