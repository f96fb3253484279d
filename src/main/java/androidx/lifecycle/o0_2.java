/*
 * One class whose int field e picks a behaviour in every instance method, so the same instance can
 * act as a list-to-text converter, a scale-factor rule, an index-to-constant table, a factory, a
 * property delegate or an equality check, all chosen at construction. Converters a and d forward
 * to p and o, and the factory method f reaches i only for kinds other than 0. The static helpers
 * do not use e: j, k and n build member scopes by flattening and collapsing scope lists, l reads a
 * version header with r and then parses a package message from the same stream, and q wraps
 * qualifying types. Checked exceptions from l and r leave through rethrow without being declared.
 */
package androidx.lifecycle;

import app.db.mapping2.Adapter;

import builtins.Descriptor;

import checker.MarkedType;
import checker.NoTypeParams;
import checker.Resolver;

import checks.Checks;

import collections.ByteUtils;
import collections.CollectionUtils;
import collections.ListUtils;

import declarations.PropertyDesc;

import descriptors.AliasDescriptor;
import descriptors.ClassifierRef;
import descriptors.ModuleDesc;

import extras.Extras;

import factory.Callbacks;

import failures.MissingDependency;

import geometry.SizeUtils;

import holders.Holder;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import lists.ListBuilder;

import mapping.ClassIdMapping;

import messages.ExtensionTable;
import messages.ParseException;
import messages.Provider;
import messages.Reader;
import messages.Result;

import metadata.Requirements;
import metadata.VersionInfo;

import app.model.BaseEvent;
import app.model.TreatmentListParser;

import pe.t1_2;
import pe.u1_2;

import proto.ClassModality;
import proto.ContainerKind;
import proto.MessageParser;
import proto.PackageMessage;
import proto.ProtoMessage;
import proto.Severity;

import ranges.ByteRange;

import app.compose.util.ClassClassifier;

import scaling.Validator;

import scopes.ChainedScope;
import scopes.EmptyScope;
import scopes.Scope;
import scopes.WrappingScope;

import storage.Converter;

import streams.ResultKt;

import text.Encodings;

import transform.Transformer;

import typeops.OffsetUtils;

import types.TypeChecker;
import types.TypeEquality;
import types.TypeKey;
import types.TypePair;
import types.TypeRef;
import types.TypedElement;
import types.Wrapper;

import vc.e1_2;

import versions.Registrar;
import versions.Version;

import viewmodels.DefaultFactory;

public final class o0_2 implements x0_2, Transformer, Adapter, Provider, Resolver, Converter, Validator
{
    /**
     * Kind chosen at construction and never checked against a range; each switch below handles its
     * listed kinds, and any other value, negative ones included, takes the default branch.
     */
    public int e;

    public o0_2(int i) {
        e = i;
    }

    /**
     * Always throws IllegalArgumentException, so callers put a bare throw after the call only to
     * end their control flow. An argument of 1 names the parameter "b" in the message and any
     * other value names it "a"; c passes 0 for its first argument and 1 for its second.
     */
    public static void h(int i) {
        Object[] objArr = new Object[3];
        if (i != 1) {
            objArr[0] = "a";
        } else {
            objArr[0] = "b";
        }
        objArr[1] = "kotlin/reflect/jvm/internal/impl/resolve/OverridingUtil$1";
        objArr[2] = "equals";
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr);
        throw new IllegalArgumentException(message);
    }

    /**
     * Collects the member scope of each type, compacts the list and lets n collapse it. Only when
     * more than one scope remains is the result wrapped in WrappingScope; with zero or one, n's
     * EmptyScope or single scope is returned as is.
     */
    public static Scope j(String str, Collection collection) {
        Checks.checkParam("message", str);
        Checks.checkParam("types", collection);
        Iterable iterable = (Iterable) collection;
        // The size is only an initial capacity hint; the list still grows if more types arrive.
        ArrayList arrayList = new ArrayList<>(ListUtils.sizeOrDefault(iterable, 10));
        for (TypeRef type : (Iterable<TypeRef>) iterable) {
            arrayList.add(type.memberScope());
        }
        ListBuilder members = Checks.compact(arrayList);
        Scope createScope = n(str, members);
        if (members.size <= 1) {
            return createScope;
        }
        return new WrappingScope(createScope);
    }

    /**
     * Flattens the given scopes before handing them to n: EmptyScope.EMPTY entries are dropped and
     * each ChainedScope is replaced by its own scopes, one level deep. Example: [EMPTY, Chained(A,
     * B), C] becomes [A, B, C], which n turns into one ChainedScope of three.
     */
    public static Scope k(String str, List list) {
        Checks.checkParam("debugName", str);
        ListBuilder listBuilder = new ListBuilder();
        for (Scope scope : (List<Scope>) list) {
            if (scope != EmptyScope.EMPTY) {
                if (scope instanceof ChainedScope) {
                    Scope[] scopeArr = ((ChainedScope) scope).scopes;
                    Checks.checkParam("elements", scopeArr);
                    listBuilder.addAll(ByteUtils.asList(scopeArr));
                } else {
                    listBuilder.add(scope);
                }
            }
        }
        return n(str, listBuilder);
    }

    /**
     * Reads the version header and, if it is compatible, parses the package message that follows
     * it, then closes the stream on both success and failure. An incompatible version gives
     * UnsupportedOperationException naming both versions, and a parse failure leaves as
     * ParseException.
     */
    public static Descriptor l(ad.c_2 fqName, qd.u_2 storageManager, ModuleDesc moduleDesc, InputStream inputStream) {
        try {
            Checks.checkParam("fqName", fqName);
            Checks.checkParam("storageManager", storageManager);
            Checks.checkParam("module", moduleDesc);
            Version readVersion;
            VersionInfo ourVersion;
            PackageMessage proto;
            try {
                Version version = Version.CURRENT;
                // r consumes the header from the same stream, so this must run before the Reader
                // is created; the parser then starts at the first byte after the version ints.
                readVersion = r(inputStream);
                ourVersion = Version.CURRENT;
                Checks.checkParam("ourVersion", ourVersion);
                int minor = readVersion.minor;
                int ourMinor = ourVersion.minor;
                int ourMajor = ourVersion.major;
                int major = readVersion.major;
                // With major 0 both majors must be 0 and the minors equal; otherwise the majors
                // must match and the read minor may not exceed ours. Against our 1.4: 1.3 and 1.4
                // pass, 1.5 and 2.0 fail. Against 0.2: only 0.2 passes.
                if (major == 0 ? ourMajor == 0 && minor == ourMinor : major == ourMajor && minor <= ourMinor) {
                    ExtensionTable registry = new ExtensionTable();
                    // The registry is filled before parsing and passed to the parser together with
                    // the reader.
                    Registrar.register(registry);
                    MessageParser parser = PackageMessage.PARSER;
                    Reader reader = new Reader(inputStream);
                    Result result = parser.parse(reader, registry);
                    try {
                        if (false) {
                            throw (ParseException) null;
                        }
                        reader.checkLastTag(0);
                    } catch (ParseException exception) {
                        exception.partial = result;
                        throw exception;
                    }
                    // An incomplete message is reported as a ParseException whose text comes from
                    // MissingDependency, again carrying the partial result.
                    if (!result.isComplete()) {
                        Throwable cause = new MissingDependency();
                        ParseException exception = new ParseException(cause.getMessage());
                        exception.partial = result;
                        throw exception;
                    }
                    proto = (PackageMessage) result;
                } else {
                    proto = null;
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    ResultKt.closeFinally(inputStream, th);
                }
            }
            ResultKt.closeFinally(inputStream, null);
            // proto is null only when the version check failed; parse errors have already left
            // through the catch above.
            if (proto == null) {
                throw new UnsupportedOperationException("Kotlin built-in definition format version is not supported: expected "
                        + ourVersion + ", actual " + readVersion + ". Please update Kotlin");
            }
            return new Descriptor(fqName, storageManager, moduleDesc, proto, readVersion);
        } catch (Throwable undeclared) {
            // Passes checked exceptions such as IOException to the caller unchanged, without
            // declaring them.
            throw rethrow(undeclared);
        }
    }

    /**
     * An empty requirement list maps to the shared Requirements.EMPTY; otherwise a new
     * Requirements wraps the message's list.
     */
    public static Requirements m(ProtoMessage protoMessage) {
        Requirements requirements;
        if (protoMessage.requirementList.size() == 0) {
            requirements = Requirements.EMPTY;
        } else {
            Checks.checkValue("getRequirementList(...)", protoMessage.requirementList);
            requirements = new Requirements(protoMessage.requirementList);
        }
        return requirements;
    }

    /**
     * Zero scopes give EmptyScope.EMPTY, one gives that scope itself with the debug name unused,
     * and two or more give a ChainedScope named str over an array copy of the list.
     */
    public static Scope n(String str, ListBuilder listBuilder) {
        Checks.checkParam("debugName", str);
        int size = listBuilder.size;
        return size != 0 ? size != 1 ? new ChainedScope(str, (Scope[]) listBuilder.toArray(new Scope[0])) : (Scope) listBuilder.get(0) : EmptyScope.EMPTY;
    }

    /**
     * Returns the argument itself when it is already a Wrapper. Otherwise only a type whose
     * declaration is an AliasDescriptor, or which is a MarkedType, can be wrapped, and only if the
     * condition below holds; every other case returns null.
     */
    public static Wrapper q(TypedElement type, boolean strict) {
        int marker = Wrapper.DEFAULT;
        Checks.checkParam("type", type);
        Wrapper wrapper;
        if (type instanceof Wrapper) {
            wrapper = (Wrapper) type;
        } else {
            type.typeConstructor();
            if (type.typeConstructor().declaration() instanceof AliasDescriptor || type instanceof MarkedType) {
                ClassifierRef classifier = type.typeConstructor().declaration();
                PropertyDesc property;
                if (classifier instanceof PropertyDesc) {
                    property = (PropertyDesc) classifier;
                } else {
                    property = null;
                }
                // Wraps when the declaration is a PropertyDesc whose flag is false. Otherwise, a
                // strict call on an alias type wraps if TypeChecker accepts the type, and any
                // other call wraps if the rd.c_2.C check returns false.
                if (property != null && !property.flag || (strict && type.typeConstructor().declaration() instanceof AliasDescriptor ? TypeChecker.accepts(type)
                        : !rd.c_2.C(OffsetUtils.createState(false, true, NoTypeParams.INSTANCE, null, null, 24), OffsetUtils.simplify(type), TypeEquality.INSTANCE))) {
                    if (type instanceof TypePair) {
                        TypePair pair = (TypePair) type;
                        Checks.areEqual(pair.lower.typeConstructor(), pair.upper.typeConstructor());
                    }
                    // The stored type is the simplified form made non-nullable, and the strict
                    // flag is kept on the wrapper.
                    return new Wrapper(OffsetUtils.simplify(type).withNullable(false), strict);
                }
            }
            wrapper = null;
        }
        return wrapper;
    }

    // Reads a count followed by that many ints.
    public static Version r(InputStream inputStream) {
        try {
            DataInputStream input = new DataInputStream(inputStream);
            // DataInputStream.readInt reads four bytes big-endian. Example: 00 00 00 02 00 00 00
            // 01 00 00 00 04 yields a count of 2 and the Version [1, 4]. A stream that ends early
            // throws EOFException, which leaves through rethrow.
            sb.e_2 range = new ByteRange(1, input.readInt(), 1);
            ArrayList values = new ArrayList<>(ListUtils.sizeOrDefault(range, 10));
            sb.f_2 iterator = range.iterator();
            while (iterator.j) {
                iterator.c();
                values.add(Integer.valueOf(input.readInt()));
            }
            int[] ints = CollectionUtils.toIntArray(values);
            // Version receives its own copy of the array.
            int[] copy = Arrays.copyOf(ints, ints.length);
            return new Version(copy);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public Object a(Object obj) {
        // Every kind calls p, which switches on e again to choose the element encoding.
        switch (e) {
            case 0:
                return p((List) obj);
            case 1:
                return p((List) obj);
            case 2:
                return p((List) obj);
            default:
                return p((List) obj);
        }
    }

    @Override
    public long b(long source, long target) {
        // Each branch computes one factor f and passes it for both axes, so aspect ratio is
        // preserved. Kinds 0, 1 and any unlisted value use the default branch. A zero source
        // dimension gives Infinity or NaN from float division rather than an exception.
        switch (e) {
            case 2:
                {
                    // Height ratio only. Example: source height 200, target height 100 gives 0.5.
                    float f = SizeUtils.heightOf(target) / SizeUtils.heightOf(source);
                    return androidx.compose.ui.layout.a.b(f, f);
                }
            case 3:
                {
                    float f = SizeUtils.widthOf(target) / SizeUtils.widthOf(source);
                    return androidx.compose.ui.layout.a.b(f, f);
                }
            case 4:
                {
                    // The smaller ratio makes the source fit inside the target on both axes.
                    // Example: source 400x200, target 100x100 gives min(0.25, 0.5) = 0.25.
                    float min = Math.min(SizeUtils.widthOf(target) / SizeUtils.widthOf(source), SizeUtils.heightOf(target) / SizeUtils.heightOf(source));
                    return androidx.compose.ui.layout.a.b(min, min);
                }
            default:
                {
                    float f;
                    // Never enlarges: a source that already fits, for example 50x50 into 100x100,
                    // keeps factor 1. Otherwise it shrinks exactly as kind 4 does.
                    if (SizeUtils.widthOf(source) <= SizeUtils.widthOf(target) && SizeUtils.heightOf(source) <= SizeUtils.heightOf(target)) {
                        f = 1.0F;
                    } else {
                        f = Math.min(SizeUtils.widthOf(target) / SizeUtils.widthOf(source), SizeUtils.heightOf(target) / SizeUtils.heightOf(source));
                    }
                    return androidx.compose.ui.layout.a.b(f, f);
                }
        }
    }

    @Override
    public boolean c(TypeKey first, TypeKey second) {
        // Nulls are rejected before equals is reached; h always throws, naming the first or the
        // second argument.
        if (first == null) {
            h(0);
            throw null;
        }
        if (second == null) {
            h(1);
            throw null;
        }
        return first.equals(second);
    }

    @Override
    public Object d(Object obj) {
        // Every kind calls o, which switches on e again to choose the element decoding.
        switch (e) {
            case 0:
                return o((String) obj);
            case 1:
                return o((String) obj);
            case 2:
                return o((String) obj);
            default:
                return o((String) obj);
        }
    }

    @Override
    public v0_2 e(ClassClassifier modelClass, Extras extras) {
        int kind = this.e;
        return Callbacks.create(this, modelClass, extras);
    }

    @Override
    public v0_2 f(Class cls, Extras extras) {
        // Kind 0 returns a new r0_2 whatever class is asked for; every other kind delegates to i.
        // Because of this, i's kind-0 exception is reached only when i is called directly.
        switch (e) {
            case 0:
                Checks.checkParam("extras", extras);
                return new r0_2();
            default:
                Checks.checkParam("extras", extras);
                return i(cls);
        }
    }

    @Override
    public bd.s_2 g(int i) {
        // Index i picks a constant from a table chosen by kind. Kinds 0 to 6 each have their own
        // table, and every other kind uses the ClassIdMapping table. An index outside the table
        // returns null: kind 6 with i = 4 gives PRIVATE_TO_THIS, while kind 3 with i = 3 gives
        // null.
        int kind = this.e;
        bd.s_2 value = null;
        switch (kind) {
            case 0:
                switch (i) {
                    case 0:
                        value = ClassModality.FINAL;
                        break;
                    case 1:
                        value = ClassModality.OPEN;
                        break;
                    case 2:
                        value = ClassModality.ABSTRACT;
                        break;
                    case 3:
                        value = ClassModality.SEALED;
                        break;
                }
                return value;
            case 1:
                switch (i) {
                    case 0:
                        value = ContainerKind.CLASS;
                        break;
                    case 1:
                        value = ContainerKind.PACKAGE;
                        break;
                    case 2:
                        value = ContainerKind.LOCAL;
                        break;
                }
                return value;
            case 2:
                switch (i) {
                    case 0:
                        value = vc.n0_2.IN;
                        break;
                    case 1:
                        value = vc.n0_2.OUT;
                        break;
                    case 2:
                        value = vc.n0_2.INV;
                        break;
                    case 3:
                        value = vc.n0_2.STAR;
                        break;
                }
                return value;
            case 3:
                switch (i) {
                    case 0:
                        value = vc.u0_2.IN;
                        break;
                    case 1:
                        value = vc.u0_2.OUT;
                        break;
                    case 2:
                        value = vc.u0_2.INV;
                        break;
                }
                return value;
            case 4:
                switch (i) {
                    case 0:
                        value = Severity.WARNING;
                        break;
                    case 1:
                        value = Severity.ERROR;
                        break;
                    case 2:
                        value = Severity.HIDDEN;
                        break;
                }
                return value;
            case 5:
                switch (i) {
                    case 0:
                        value = vc.b1_2.LANGUAGE_VERSION;
                        break;
                    case 1:
                        value = vc.b1_2.COMPILER_VERSION;
                        break;
                    case 2:
                        value = vc.b1_2.API_VERSION;
                        break;
                }
                return value;
            case 6:
                switch (i) {
                    case 0:
                        value = e1_2.INTERNAL;
                        break;
                    case 1:
                        value = e1_2.PRIVATE;
                        break;
                    case 2:
                        value = e1_2.PROTECTED;
                        break;
                    case 3:
                        value = e1_2.PUBLIC;
                        break;
                    case 4:
                        value = e1_2.PRIVATE_TO_THIS;
                        break;
                    case 5:
                        value = e1_2.LOCAL;
                        break;
                }
                return value;
            default:
                switch (i) {
                    case 0:
                        value = ClassIdMapping.NONE;
                        break;
                    case 1:
                        value = ClassIdMapping.INTERNAL_TO_CLASS_ID;
                        break;
                    case 2:
                        value = ClassIdMapping.DESC_TO_CLASS_ID;
                        break;
                }
                return value;
        }
    }

    @Override
    public Object getValue(Object obj, tb.u_2 property) {
        Holder holder = (Holder) obj;
        Checks.checkParam("thisRef", holder);
        Checks.checkParam("property", property);
        return holder.values.get(e);
    }

    /**
     * Kind 0 always throws; every other kind returns a new DefaultFactory, whatever class is
     * passed.
     */
    public v0_2 i(Class cls) {
        switch (e) {
            case 0:
                throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
            default:
                return new DefaultFactory();
        }
    }

    // Values written with braces are rewritten to brackets before decoding.
    public List o(String str) {
        // Kinds 0, 1 and 2 decode lists of floats, ints and shorts, and any other kind decodes
        // strings. Example: "{1,2}" becomes "[1,2]" before decoding. Only a brace-prefixed value
        // has a fallback; anything else is decoded directly, and a decoding error propagates to
        // the caller.
        switch (e) {
            case 0:
                {
                    Checks.checkParam("databaseValue", str);
                    List list;
                    if (Encodings.startsWith(str, "{", false)) {
                        String bracketed = Encodings.replace(Encodings.replace(str, "{", "["), "}", "]");
                        try {
                            qe.d_2 json = qe.d_2.d;
                            list = (List) json.b(new pe.d_2(pe.f0_2.a, 0), bracketed);
                        } catch (me.k_2 exception) {
                            Iterable parts = TreatmentListParser.split(BaseEvent.Companion, bracketed);
                            ArrayList values = new ArrayList<>(ListUtils.sizeOrDefault(parts, 10));
                            list = values;
                            for (String part : (Iterable<String>) parts) {
                                values.add(Float.valueOf(Float.parseFloat(part)));
                            }
                        }
                    } else {
                        qe.d_2 json = qe.d_2.d;
                        list = (List) json.b(new pe.d_2(pe.f0_2.a, 0), str);
                    }
                    return list;
                }
            case 1:
                {
                    Checks.checkParam("databaseValue", str);
                    List list;
                    if (Encodings.startsWith(str, "{", false)) {
                        String bracketed = Encodings.replace(Encodings.replace(str, "{", "["), "}", "]");
                        try {
                            qe.d_2 json = qe.d_2.d;
                            list = (List) json.b(new pe.d_2(pe.n0_2.a, 0), bracketed);
                        } catch (me.k_2 exception) {
                            Iterable parts = TreatmentListParser.split(BaseEvent.Companion, bracketed);
                            ArrayList values = new ArrayList<>(ListUtils.sizeOrDefault(parts, 10));
                            list = values;
                            for (String part : (Iterable<String>) parts) {
                                // Same fallback with Integer.parseInt; a value outside the int
                                // range also throws NumberFormatException.
                                values.add(Integer.valueOf(Integer.parseInt(part)));
                            }
                        }
                    } else {
                        qe.d_2 json = qe.d_2.d;
                        list = (List) json.b(new pe.d_2(pe.n0_2.a, 0), str);
                    }
                    return list;
                }
            case 2:
                {
                    Checks.checkParam("databaseValue", str);
                    List list;
                    if (Encodings.startsWith(str, "{", false)) {
                        String bracketed = Encodings.replace(Encodings.replace(str, "{", "["), "}", "]");
                        try {
                            qe.d_2 json = qe.d_2.d;
                            list = (List) json.b(new pe.d_2(t1_2.a, 0), bracketed);
                        } catch (me.k_2 exception) {
                            Iterable parts = TreatmentListParser.split(BaseEvent.Companion, bracketed);
                            ArrayList values = new ArrayList<>(ListUtils.sizeOrDefault(parts, 10));
                            list = values;
                            for (String part : (Iterable<String>) parts) {
                                // Short.parseShort rejects values outside -32768 to 32767 with
                                // NumberFormatException.
                                values.add(Short.valueOf(Short.parseShort(part)));
                            }
                        }
                    } else {
                        qe.d_2 json = qe.d_2.d;
                        list = (List) json.b(new pe.d_2(t1_2.a, 0), str);
                    }
                    return list;
                }
            default:
                {
                    Checks.checkParam("databaseValue", str);
                    List list;
                    if (Encodings.startsWith(str, "{", false)) {
                        String bracketed = Encodings.replace(Encodings.replace(str, "{", "["), "}", "]");
                        try {
                            qe.d_2 json = qe.d_2.d;
                            list = (List) json.b(new pe.d_2(u1_2.a, 0), bracketed);
                        } catch (me.k_2 exception) {
                            // The string fallback removes all brackets and splits on commas,
                            // keeping each part as text without parsing it.
                            list = Encodings.split(Encodings.replace(Encodings.replace(bracketed, "[", ""), "]", ""), new String[]{","}, 0, 6);
                        }
                    } else {
                        qe.d_2 json = qe.d_2.d;
                        list = (List) json.b(new pe.d_2(u1_2.a, 0), str);
                    }
                    return list;
                }
        }
    }

    public String p(List list) {
        // Each kind encodes with the same element serializer that o uses for that kind, so a list
        // written by p for kind k is read back by o for kind k.
        switch (e) {
            case 0:
                {
                    Checks.checkParam("value", list);
                    qe.d_2 json = qe.d_2.d;
                    return json.d(new pe.d_2(pe.f0_2.a, 0), list);
                }
            case 1:
                {
                    Checks.checkParam("value", list);
                    qe.d_2 json = qe.d_2.d;
                    return json.d(new pe.d_2(pe.n0_2.a, 0), list);
                }
            case 2:
                {
                    Checks.checkParam("value", list);
                    qe.d_2 json = qe.d_2.d;
                    return json.d(new pe.d_2(t1_2.a, 0), list);
                }
            default:
                {
                    Checks.checkParam("value", list);
                    qe.d_2 json = qe.d_2.d;
                    return json.d(new pe.d_2(u1_2.a, 0), list);
                }
        }
    }

    // Kinds 8, 9, 11-15, 17-24 and 26-29 are kept as given; any other value becomes kind 7.
    public o0_2(int i, int i2) {
        // The second argument does not affect the result. Examples: (8, x) keeps 8, (10, x)
        // becomes 7, and (30, x) becomes 7.
        this(i >= 8 && i <= 29 && i != 10 && i != 16 && i != 25 ? i : 7);
    }

    /**
     * The unchecked cast to T lets any throwable, checked ones included, leave without a throws
     * clause. The method never returns normally; its RuntimeException return type only lets
     * callers write throw rethrow(x) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
