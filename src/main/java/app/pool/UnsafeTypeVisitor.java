/*
 * Base class whose single backing object determines which of three unrelated roles it serves. With
 * a sun.misc.Unsafe it forwards raw field and array reads and writes by memory offset. With mode 3
 * it holds a HashSet that visit uses to walk reflection Type values once each. With any other mode
 * it holds an ArrayDeque that obtain and release use as a small object pool. Each method casts
 * backing to the type it expects, so only the methods matching the chosen constructor work.
 */
package app.pool;

import com.google.common.collect.t_2;
import com.google.common.reflect.g_2;

import f6.l_2;

import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;

import n5.k_2;

import sun.misc.Unsafe;

public abstract class UnsafeTypeVisitor<T> {
    /**
     * Holds an Unsafe, a Queue, a Set or a String depending on the constructor; nothing records
     * which.
     */
    public final Object backing;

    public UnsafeTypeVisitor(Unsafe unsafe) {
        this.backing = unsafe;
    }

    /**
     * Reuses a pooled instance when the queue has one and otherwise asks the subclass to create a
     * fresh one; poll returns null on an empty queue.
     */
    public T obtain() {
        k_2 pooled = (k_2) ((Queue) this.backing).poll();
        if (pooled == null) {
            return create();
        }
        return (T) pooled;
    }

    /**
     * Dispatches each type to the hook for its kind. Null types and types already in the set are
     * skipped, so if a hook visits an already-seen type again, that call returns at once.
     */
    public void visit(Type... types) {
        for (Type type : types) {
            if (type != null && ((Set) this.backing).add(type)) {
                try {
                    if (type instanceof TypeVariable) {
                        TypeVariable typeVariable = (TypeVariable) type;
                        visitTypeVariable(typeVariable);
                    } else if (type instanceof WildcardType) {
                        WildcardType wildcardType = (WildcardType) type;
                        visitWildcardType(wildcardType);
                    } else if (type instanceof ParameterizedType) {
                        ParameterizedType parameterizedType = (ParameterizedType) type;
                        visitParameterizedType(parameterizedType);
                    } else if (type instanceof Class) {
                        Class cls = (Class) type;
                        // Plain classes go to b on the subclass's field instead of an abstract
                        // hook, which requires this instance to be a g_2.
                        t_2.a_2 builder = ((g_2) this).b;
                        Objects.requireNonNull(builder);
                        builder.b(cls);
                    } else if (type instanceof GenericArrayType) {
                        GenericArrayType genericArrayType = (GenericArrayType) type;
                        visitGenericArrayType(genericArrayType);
                    } else {
                        // Any other Type implementation is rejected.
                        throw new AssertionError("Unknown type: " + type);
                    }
                } catch (Throwable e) {
                    ((Set) this.backing).remove(type);
                    // On any failure the type is taken out of the set before rethrowing, so a
                    // later visit tries it again instead of skipping it.
                    throw e;
                }
            }
        }
    }

    /**
     * Caps the pool at 20 entries; beyond that the released object is dropped.
     */
    public void release(T t) {
        if (((Queue) this.backing).size() < 20) {
            ((Queue) this.backing).offer(t);
        }
    }

    /**
     * Mode 3 selects the visited-type set; every other value, including 0 and negatives, builds a
     * pool queue sized for the 20-entry cap.
     */
    public UnsafeTypeVisitor(int mode) {
        if (mode != 3) {
            char[] chars = l_2.a_5;
            this.backing = new ArrayDeque(20);
        } else {
            this.backing = new HashSet();
        }
    }

    public UnsafeTypeVisitor(String str) {
        this.backing = str;
    }

    public abstract double getDouble(Object obj, long offset);

    public abstract float getFloat(Object obj, long offset);

    public abstract float getFloatValue(T t);

    public abstract void putBoolean(Object obj, long offset, boolean value);

    public abstract void putByte(Object obj, long offset, byte value);

    public abstract void putDouble(Object obj, long offset, double value);

    public abstract void putFloat(Object obj, long offset, float value);

    /**
     * Offset and scale together locate array element i at base + i * scale.
     */
    public int getArrayBaseOffset(Class<?> cls) {
        return ((Unsafe) this.backing).arrayBaseOffset(cls);
    }

    public int getArrayIndexScale(Class<?> cls) {
        return ((Unsafe) this.backing).arrayIndexScale(cls);
    }

    public abstract boolean getBoolean(Object obj, long offset);

    public int readInt(Object obj, long offset) {
        return ((Unsafe) this.backing).getInt(obj, offset);
    }

    public long readLong(Object obj, long offset) {
        return ((Unsafe) this.backing).getLong(obj, offset);
    }

    /**
     * Offsets returned here are what the read and write methods take for instance fields.
     */
    public long getFieldOffset(Field field) {
        return ((Unsafe) this.backing).objectFieldOffset(field);
    }

    public Object readObject(Object obj, long offset) {
        return ((Unsafe) this.backing).getObject(obj, offset);
    }

    public abstract void setFloatValue(T t, float value);

    public void writeInt(Object obj, long offset, int value) {
        ((Unsafe) this.backing).putInt(obj, offset, value);
    }

    public void writeLong(Object obj, long offset, long value) {
        ((Unsafe) this.backing).putLong(obj, offset, value);
    }

    public void writeObject(Object obj, long offset, Object value) {
        ((Unsafe) this.backing).putObject(obj, offset, value);
    }

    public abstract void visitGenericArrayType(GenericArrayType genericArrayType);

    public abstract void visitParameterizedType(ParameterizedType parameterizedType);

    public abstract void visitTypeVariable(TypeVariable<?> typeVariable);

    public abstract void visitWildcardType(WildcardType wildcardType);

    public abstract T create();
}
