package app.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.Reader;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <pre>
 *     desc  : 解析工具类
 * </pre>
 */
public class GsonUtils2 {

    /**
     * Throwing here also blocks instantiation through reflection.
     */
    private GsonUtils2() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Gson instances can be shared across threads, so both are built once at class load and
     * reused.
     */
    private static final Gson gsonWithNulls = _getGson(true);
    private static final Gson gsonWithoutNulls = _getGson(false);

    /**
     * Passes true, which selects the instance that omits null fields, unlike toJson(Object), which
     * keeps them.
     */
    public static Gson getGson() {
        return getGson(true);
    }

    /**
     * 通过是否序列化 null 值来新建 Gson
     *
     * @param serializeNulls 序列化null
     * @return 新建的 Gson 实例
     */
    private static Gson _getGson(final boolean serializeNulls) {
        GsonBuilder builder = new GsonBuilder();
        // With serializeNulls, a null field is written as "name": null; without it, the field is
        // left out of the output.
        if (serializeNulls) {
            builder.serializeNulls();
        }
        return builder.create();
    }

    /**
     * 将 json 反序列化为对象
     *
     * @param reader The json reader.
     * @param type   目标对象类型
     *               <ul>
     *               <li>如果是普通类: 类名.class</li>
     *               <li>{@link #getArrayType(Type)}</li>
     *               <li>{@link #getListType(Type)}</li>
     *               <li>{@link #getSetType(Type)}</li>
     *               <li>{@link #getMapType(Type, Type)}</li>
     *               <li>{@link #getParameterizedType(Type, Type...)}</li>
     *               </ul>
     * @param <T>    反序列化得到的实例对象
     * @return 指定类型的实例对象
     */
    public static <T> T fromJson(final Reader reader, final Class<T> type) {
        // All fromJson overloads use gsonWithNulls. The null setting only affects writing, so
        // either instance would parse the same.
        return gsonWithNulls.fromJson(reader, type);
    }

    /**
     * 将 json 反序列化为对象
     *
     * @param reader The json reader.
     * @param type   目标对象类型
     *               <ul>
     *               <li>如果是普通类: 类名.class</li>
     *               <li>{@link #getArrayType(Type)}</li>
     *               <li>{@link #getListType(Type)}</li>
     *               <li>{@link #getSetType(Type)}</li>
     *               <li>{@link #getMapType(Type, Type)}</li>
     *               <li>{@link #getParameterizedType(Type, Type...)}</li>
     *               </ul>
     * @param <T>    反序列化得到的实例对象
     * @return 指定类型的实例对象
     */
    public static <T> T fromJson(final Reader reader, final Type type) {
        return gsonWithNulls.fromJson(reader, type);
    }

    /**
     * 将 json 反序列化为对象
     *
     * @param json The json string.
     * @param type 目标对象类型
     *             <ul>
     *             <li>如果是普通类: 类名.class</li>
     *             <li>{@link #getArrayType(Type)}</li>
     *             <li>{@link #getListType(Type)}</li>
     *             <li>{@link #getSetType(Type)}</li>
     *             <li>{@link #getMapType(Type, Type)}</li>
     *             <li>{@link #getParameterizedType(Type, Type...)}</li>
     *             </ul>
     * @param <T>  反序列化得到的实例对象
     * @return 指定类型的实例对象
     */
    public static <T> T fromJson(final String json, final Class<T> type) {
        return gsonWithNulls.fromJson(json, type);
    }

    /**
     * 将 json 反序列化为对象
     *
     * @param json The json string.
     * @param type 目标对象类型
     *             <ul>
     *             <li>如果是普通类: 类名.class</li>
     *             <li>{@link #getArrayType(Type)}</li>
     *             <li>{@link #getListType(Type)}</li>
     *             <li>{@link #getSetType(Type)}</li>
     *             <li>{@link #getMapType(Type, Type)}</li>
     *             <li>{@link #getParameterizedType(Type, Type...)}</li>
     *             </ul>
     * @param <T>  反序列化得到的实例对象
     * @return 指定类型的实例对象
     */
    public static <T> T fromJson(final String json, final Type type) {
        return gsonWithNulls.fromJson(json, type);
    }

    /**
     * 将对象序列化为 json 字符串，填充 null 值
     *
     * @param src 等待序列化的对象
     * @return 序列化后的 json 字符串
     */
    public static String toJson(final Object src) {
        // Defaults to keeping nulls, so an object with one null field a gives {"a":null}.
        return toJson(src, true);
    }

    /**
     * 将对象序列化为 json 字符串，填充 null 值
     *
     * @param src           等待序列化的对象
     * @param typeOfSrc     类型
     * @return 序列化后的 json 字符串
     */
    public static String toJson(final Object src, final Type typeOfSrc) {
        // Pass typeOfSrc for generic objects such as a List of some type, because the runtime
        // class alone loses the element type.
        return toJson(src, typeOfSrc, true);
    }

    /**
     * 将对象序列化为 json 字符串
     *
     * @param src           等待序列化的对象
     * @param typeOfSrc     类型
     * @param isSerializeNulls 是否填充 null 值
     * @return 序列化后的 json 字符串
     */
    public static String toJson(final Object src, final Type typeOfSrc, final boolean isSerializeNulls) {
        // The flag picks between the two shared instances; no new Gson is built per call.
        if (isSerializeNulls) {
            return gsonWithNulls.toJson(src, typeOfSrc);
        } else {
            return gsonWithoutNulls.toJson(src, typeOfSrc);
        }
    }

    /**
     * 将对象序列化为 json 字符串
     *
     * @param src           等待序列化的对象
     * @param isSerializeNulls 是否填充 null 值
     * @return 序列化后的 json 字符串
     */
    public static String toJson(final Object src, final boolean isSerializeNulls) {
        if (isSerializeNulls) {
            return gsonWithNulls.toJson(src);
        } else {
            return gsonWithoutNulls.toJson(src);
        }
    }

    /**
     * @param type 类型
     * @return 复杂类型
     */
    public static Type getArrayType(final Type type) {
        // getArrayType(String.class) yields the type of String[].
        return TypeToken.getArray(type).getType();
    }

    /**
     * @param type1 类型1
     * @param type2 类型2
     * @return 复杂类型
     */
    public static Type getMapType(final Type type1, final Type type2) {
        // getMapType(String.class, Integer.class) yields Map<String, Integer>. Gson throws
        // IllegalArgumentException when the argument count does not match the raw type.
        return TypeToken.getParameterized(Map.class, type1, type2).getType();
    }

    /**
     * @param type          类型
     * @param typeArguments 类型参数
     * @return 复杂类型
     */
    public static Type getParameterizedType(final Type type, final Type... typeArguments) {
        // The number of typeArguments must equal the raw type's type parameters, or Gson throws
        // IllegalArgumentException.
        return TypeToken.getParameterized(type, typeArguments).getType();
    }

    /**
     * 获取 Gson 单例实例
     *
     * @param serializeNulls 为 true 时返回不序列化 null 值的实例，为 false 时返回序列化 null 值的实例
     * @return Gson 的单例实例
     */
    public static Gson getGson(final boolean serializeNulls) {
        if (serializeNulls) {
            return gsonWithoutNulls;
        } else {
            return gsonWithNulls;
        }
    }

    /**
     * @param type 类型
     * @return 复杂类型
     */
    public static Type getListType(final Type type) {
        // Needed because List.class alone erases the element type, so Gson could not build typed
        // elements.
        return TypeToken.getParameterized(List.class, type).getType();
    }

    /**
     * @param type 类型
     * @return 复杂类型
     */
    public static Type getSetType(final Type type) {
        // Same as getListType but for Set; getSetType(String.class) yields Set<String>.
        return TypeToken.getParameterized(Set.class, type).getType();
    }
}
