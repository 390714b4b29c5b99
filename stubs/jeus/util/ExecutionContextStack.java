/*
 * Stand-in for the EJB container's per-thread stack of execution contexts.
 */
package jeus.util;

import java.util.ArrayDeque;
import java.util.Deque;

public class ExecutionContextStack {

private static final ThreadLocal<Deque<Object>> stack = ThreadLocal.withInitial(ArrayDeque::new);

public static void push(Object context) {
	stack.get().push(context);
}

public static Object pop() {
	return stack.get().pop();
}

/**
 * The context on top of this thread's stack, or null when the stack is empty.
 */
public static Object peek() {
	return stack.get().peek();
}
}
