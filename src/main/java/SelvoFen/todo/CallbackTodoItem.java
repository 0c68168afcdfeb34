package SelvoFen.todo;

import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public final class CallbackTodoItem extends TodoItem {
	
	@Nullable
	public final Function0<Unit> callback;
	
	public CallbackTodoItem() {
		// Leaves callback null, so callers must check getCallback() before invoking it.
		this(null);
	}
	
	public CallbackTodoItem(@Nullable Function0<Unit> callback) {
		this.callback = callback;
	}
	
	@Nullable
	public final Function0<Unit> getCallback() {
		return callback;
	}
	
	@Override
	public int getKind() {
		return Kind.CALLBACK;
	}
	
	@Override
	public int getActivityType() {
		return 0;
	}
	
}
